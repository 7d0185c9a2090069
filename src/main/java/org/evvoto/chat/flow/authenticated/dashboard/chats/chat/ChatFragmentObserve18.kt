/*
 * Saves a file emitted by the view model to the downloads folder. It uses the API 29 path on
 * Android 10 and later, and the older path on earlier versions, and both callbacks end in a
 * download notification.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.os.Build
import androidx.lifecycle.Observer
import java.io.File

internal class ChatFragmentObserve18(private val fragment: ChatFragment) : Observer<File?> {
    override fun onChanged(file: File?) {
        file?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fragment.saveFileToDownloadFolderAPI29(it, ChatFragmentObserve181(fragment))
            } else {
                fragment.saveFileToDownloadFolder(it, ChatFragmentObserve182(fragment))
            }
            // Resetting after the save call keeps a replayed value from saving the same file
            // again.
            fragment.chatViewModel.fileToSave.value = null
        }
    }
}
