/*
 * Lists the image formats the code distinguishes, as plain enum constants.
 */
package org.evvoto.chat.core.domain

enum class ImageMimeType {
    PNG, JPG, GIF, XPNG, HEIC, HEIF
}
