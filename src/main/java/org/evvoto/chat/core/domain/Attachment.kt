/*
 * Pairs a file of some FileType with its metadata; neither may be null.
 */
package org.evvoto.chat.core.domain

data class Attachment(
    val file: FileType,
    val metadata: AttachmentMetadata,
)
