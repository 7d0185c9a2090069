/*
 * Opens a system chooser for the intent emitted by downloadLce, and resets that intent to null
 * first so each emission launches once.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.Intent
import androidx.lifecycle.Observer
import de.evvoto.app.R

internal class ChatFragmentObserve16(private val fragment: ChatFragment) : Observer<Intent?> {
    override fun onChanged(intent: Intent?) {
        intent?.let {
            fragment.chatViewModel.downloadLce.intent.value = null

            val title = fragment.getString(R.string.attachment_chooser_title)
            // createChooser wraps the intent, so the user picks the target app from a titled
            // dialog.
            fragment.startActivity(Intent.createChooser(it, title))
        }
    }
}
