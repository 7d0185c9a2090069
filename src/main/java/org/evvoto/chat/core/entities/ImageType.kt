/*
 * Image sizes, each holding the fraction of device width used for scaled requests.
 */
package org.evvoto.chat.core.entities

enum class ImageType(private val multipler: Float) {
    AVATAR_176(.2f),
    POST_IMAGE_1125(1f),
    ORIGINAL(1f),
    SIZE_LOW(0.1f),
    AVATAR_DETAIL(1f),
    ROOM_LOGO_DETAIL(1f);

    fun getMultipler(): Float {
        return multipler
    }
}
