/*
 * Describes the body of a downloadImage request: a required image id, plus an optional height,
 * width and named size preset. Moshi serializes it through the generated
 * DownloadImageRequestJsonAdapter. In that adapter, the three optional fields fall back to null
 * when their keys are absent. The nested enum lists the size presets that the imageSize field can
 * carry.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * downloadImage request
 */
@JsonClass(generateAdapter = true)
public data class DownloadImageRequest(
  @Json(name = "id")
  public val id: String,
  @Json(name = "height")
  public val height: Int? = null,
  @Json(name = "imageSize")
  public val imageSize: ImageSizeEnum? = null,
  @Json(name = "width")
  public val width: Int? = null,
) {
  /**
   * imageSize
   */
  @JsonClass(generateAdapter = false)
  public enum class ImageSizeEnum(
    private val `value`: String,
  ) {
    @Json(name = "ORIGINAL")
    ORIGINAL("ORIGINAL"),
    @Json(name = "SIZE_VERY_LOW")
    SIZE_VERY_LOW("SIZE_VERY_LOW"),
    @Json(name = "SIZE_LOW")
    SIZE_LOW("SIZE_LOW"),
    @Json(name = "SIZE_MEDIUM")
    SIZE_MEDIUM("SIZE_MEDIUM"),
    @Json(name = "SIZE_HIGH")
    SIZE_HIGH("SIZE_HIGH"),
    @Json(name = "SIZE_VERY_HIGH")
    SIZE_VERY_HIGH("SIZE_VERY_HIGH"),
    @Json(name = "SIZE_HD")
    SIZE_HD("SIZE_HD"),
    @Json(name = "SIZE_560")
    SIZE_560("SIZE_560"),
    @Json(name = "SIZE_2HD")
    SIZE_2HD("SIZE_2HD"),
    @Json(name = "SIZE_4K")
    SIZE_4K("SIZE_4K"),
    @Json(name = "AVATAR_THUMBNAIL")
    AVATAR_THUMBNAIL("AVATAR_THUMBNAIL"),
    @Json(name = "AVATAR_LOW")
    AVATAR_LOW("AVATAR_LOW"),
    @Json(name = "AVATAR_GROUP_CHAT")
    AVATAR_GROUP_CHAT("AVATAR_GROUP_CHAT"),
    @Json(name = "AVATAR_DETAIL")
    AVATAR_DETAIL("AVATAR_DETAIL"),
    @Json(name = "AVATAR_VERY_LOW")
    AVATAR_VERY_LOW("AVATAR_VERY_LOW"),
    @Json(name = "AVATAR_HIGH")
    AVATAR_HIGH("AVATAR_HIGH"),
    @Json(name = "ROOM_LOGO_DETAIL")
    ROOM_LOGO_DETAIL("ROOM_LOGO_DETAIL"),
    @Json(name = "AVATAR_176")
    AVATAR_176("AVATAR_176"),
    @Json(name = "AVATAR_240")
    AVATAR_240("AVATAR_240"),
    @Json(name = "AVATAR_360")
    AVATAR_360("AVATAR_360"),
    @Json(name = "AVATAR_480")
    AVATAR_480("AVATAR_480"),
    @Json(name = "AVATAR_720")
    AVATAR_720("AVATAR_720"),
    @Json(name = "AVATAR_1080")
    AVATAR_1080("AVATAR_1080"),
    @Json(name = "AVATAR_1440")
    AVATAR_1440("AVATAR_1440"),
    @Json(name = "AVATAR_1600")
    AVATAR_1600("AVATAR_1600"),
    @Json(name = "AVATAR_2160")
    AVATAR_2160("AVATAR_2160"),
    @Json(name = "AVATAR_MAX")
    AVATAR_MAX("AVATAR_MAX"),
    @Json(name = "ROOM_LOGO_325")
    ROOM_LOGO_325("ROOM_LOGO_325"),
    @Json(name = "ROOM_LOGO_450")
    ROOM_LOGO_450("ROOM_LOGO_450"),
    @Json(name = "ROOM_LOGO_775")
    ROOM_LOGO_775("ROOM_LOGO_775"),
    @Json(name = "ROOM_LOGO_1025")
    ROOM_LOGO_1025("ROOM_LOGO_1025"),
    @Json(name = "ROOM_LOGO_MAX")
    ROOM_LOGO_MAX("ROOM_LOGO_MAX"),
    @Json(name = "POST_IMAGE_1125")
    POST_IMAGE_1125("POST_IMAGE_1125"),
    @Json(name = "AVATAR_SUPPORT")
    AVATAR_SUPPORT("AVATAR_SUPPORT"),
  }
}
