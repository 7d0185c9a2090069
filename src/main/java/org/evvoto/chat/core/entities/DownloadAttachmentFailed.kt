/*
 * IOException carrying a status code and error text, both also placed in its message.
 */
package org.evvoto.chat.core.entities

import java.io.IOException

data class DownloadAttachmentFailed(val code: Int, val errorMessage: String) : IOException("Download attachment failed $code $errorMessage")
