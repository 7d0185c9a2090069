package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.zalretix.commons.zalretix_commons.helpers.copyStream

/**
 * Copies the content of [source] to [destination] and returns the closed input stream.
 */
private fun copyToDownloads(destination: File, source: File): FileInputStream {
    val output = FileOutputStream(destination.path)
    // Both streams are closed once the copy finishes, so the returned stream can't be read again.
    return output.use {
        FileInputStream(source).apply {
            use { copyStream(this, output) }
        }
    }
}
