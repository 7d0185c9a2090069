/*
 * Pairs the camera output file with the attachment sources to offer.
 */
package org.evvoto.chat.helpers

import java.io.File

data class AttachmentIntentType(
        val file: File,
        val attachment: List<AttachmentType>,
        val cropping: Boolean = false
)
