/*
 * Attachment sources offered to the user: camera, gallery image or any file.
 */
package org.evvoto.chat.helpers

enum class AttachmentType {
    CAMERA, IMAGE, FILE
}
