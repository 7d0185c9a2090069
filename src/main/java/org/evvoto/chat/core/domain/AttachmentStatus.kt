/*
 * Lists attachment states; ordinals follow declaration order, so reordering changes them.
 */
package org.evvoto.chat.core.domain

enum class AttachmentStatus {
    PENDING,
    UPLOADING,
    UPLOADED,
    CANCELLED
}
