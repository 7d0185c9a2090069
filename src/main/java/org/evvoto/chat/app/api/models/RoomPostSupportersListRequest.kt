package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model to list users who support a post.
 *
 * @property filter A filter field to search for a string.
 * @property page Page number to get data.
 * @property pageSize Number of data to be fetched.
 * @property postId The id of the post for which we need to get list of supporters.
 * @property orderByField Field to sort by.
 * @property sortingType Type of sorting
 */
@JsonClass(generateAdapter = true)
public data class RoomPostSupportersListRequest(
  @Json(name = "page")
  public val page: Long,
  @Json(name = "pageSize")
  public val pageSize: Long,
  @Json(name = "postId")
  public val postId: Int,
  @Json(name = "filter")
  public val filter: String? = null,
  @Json(name = "orderByField")
  public val orderByField: OrderByFieldEnum? = null,
  @Json(name = "sortingType")
  public val sortingType: SortingTypeEnum? = null,
) {
  /**
   * Field to sort by.
   *
   * Values: FIRST_NAME,LAST_NAME
   */
  @JsonClass(generateAdapter = false)
  public enum class OrderByFieldEnum(
    public val `value`: String,
  ) {
    @Json(name = "FIRST_NAME")
    FIRST_NAME("FIRST_NAME"),
    @Json(name = "LAST_NAME")
    LAST_NAME("LAST_NAME"),
  }

  /**
   * Type of sorting
   *
   * Values: ASC,DESC
   */
  @JsonClass(generateAdapter = false)
  public enum class SortingTypeEnum(
    public val `value`: String,
  ) {
    @Json(name = "ASC")
    ASC("ASC"),
    @Json(name = "DESC")
    DESC("DESC"),
  }
}
