package org.evvoto.chat.core.interactors

import android.content.Context
import org.evvoto.chat.app.api.models.ImageMetadataRequest
import org.evvoto.chat.core.domain.FileType

interface ImageInteractor {

    /**
     * Returns the id from uploadImageMetadata. For Url inputs it returns the uuid they already have.
     */
    suspend fun uploadImage(type: FileType, typeEnum: ImageMetadataRequest.TypeEnum): String

    suspend fun compressImageIfNeeded(
        context: Context,
        type: FileType,
        maxWidth: Int,
        maxHeight: Int
    ): FileType
}
