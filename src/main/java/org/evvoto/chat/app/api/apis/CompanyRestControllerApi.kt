/*
 * Declares the single Retrofit call that fetches company settings. It is a suspend JSON POST whose
 * body is a CompanySettingsRequest and whose reply is converted to CompanySettingsResponse, and it
 * throws on HTTP errors.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards
import org.evvoto.chat.app.api.models.CompanySettingsRequest
import org.evvoto.chat.app.api.models.CompanySettingsResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface CompanyRestControllerApi {
  /**
   * Get the company settings.
   * 
   * @param companySettingsRequest 
   * @return [CompanySettingsResponse]
   */
  @POST("chat/api/v1/company/settings")
  @Headers(
      "X-Operation-ID: getCompanySettingsUsingPOST",
      "Content-Type: application/json"
  )
  suspend fun getCompanySettings(@Body companySettingsRequest: CompanySettingsRequest):
      CompanySettingsResponse
}
