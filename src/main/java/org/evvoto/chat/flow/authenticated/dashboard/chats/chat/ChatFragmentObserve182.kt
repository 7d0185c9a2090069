/*
 * Callback for the pre-API 29 save path, which forwards the context, original file and resulting
 * uri to the fragment's download notification.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.Context
import android.net.Uri
import java.io.File

internal class ChatFragmentObserve182(private val fragment: ChatFragment) : (Context, File, Uri) -> Unit {
    override fun invoke(context: Context, originalFile: File, uri: Uri) {
        fragment.showDownloadNotification(context, originalFile, uri)
    }
}
