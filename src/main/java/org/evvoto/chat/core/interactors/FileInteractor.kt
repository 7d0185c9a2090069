/*
 * Declares the file steps chat attachments go through: making and copying local image files,
 * checking dimensions and size, resolving server URLs, building attachment records and uploading
 * them.
 */
package org.evvoto.chat.core.interactors

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.FileType

interface FileInteractor {

    fun createImageFile(): File

    suspend fun processUri(file: FileType): File?

    fun hasValidDimensions(fileType: FileType): Boolean

    fun isWithinSizeLimit(fileType: FileType): Boolean

    suspend fun resolveUrl(file: FileType): String

    fun createAttachment(uuid: String?, file: FileType): Attachment

    fun uploadAttachments(attachments: List<Attachment>): Flow<Any>
}
