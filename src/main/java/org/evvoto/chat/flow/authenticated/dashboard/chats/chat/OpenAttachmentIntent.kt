/*
 * Builds a chooser intent for a local attachment file. The file is exposed through a FileProvider
 * content URI and the URI is logged. The file is then offered both as a view intent and as a send
 * intent, under a localized chooser title.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.Intent
import androidx.core.content.FileProvider
import de.evvoto.app.R
import org.evvoto.chat.core.helpers.getMimeType
import org.evvoto.chat.helpers.createChooser
import org.evvoto.chat.helpers.getSendIntent
import org.evvoto.chat.helpers.getViewIntent
import java.io.File

class OpenAttachmentIntent(private val viewModel: ChatViewModel) : suspend (File) -> Intent {
    override suspend fun invoke(p1: File): Intent {
        val uri = FileProvider.getUriForFile(viewModel.context, "de.evvoto.app", p1)
        viewModel.log("Share uri: $uri")
        val title = viewModel.context.getString(R.string.attachment_chooser_title)
        // If there is no content resolver, or it knows no type for the URI, the MIME type falls
        // back to the wildcard type.
        val mimeType = viewModel.context.contentResolver?.getType(uri) ?: "*/*"
        val actionView = getViewIntent(uri, p1.getMimeType(mimeType))
        return createChooser(title, actionView, getSendIntent(uri, p1.getMimeType(viewModel.context.contentResolver?.getType(uri) ?: "*/*")))
    }
}
