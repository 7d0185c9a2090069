/*
 * Request body with two required enum fields. Each constant is serialized as its @Json name, so
 * TypeEnum.ONBOARDING appears in JSON as GDPR_ONBOARDING and LocaleEnum.DE appears as DE.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGDPRDocumentRequest(
  @property:Json(name = "locale")
  var locale: LocaleEnum,

  @property:Json(name = "type")
  var type: TypeEnum
) {
  @JsonClass(generateAdapter = false)
  enum class LocaleEnum(
    private val value: String
  ) {
    @Json(name = "EN")
    EN("EN"),
    @Json(name = "DE")
    DE("DE")
  }

  @JsonClass(generateAdapter = false)
  enum class TypeEnum(
    private val value: String
  ) {
    @Json(name = "GDPR_ONBOARDING")
    ONBOARDING("GDPR_ONBOARDING"),
    @Json(name = "GDPR_UPDATE")
    UPDATE("GDPR_UPDATE")
  }
}
