/*
 * Declares the Retrofit client for onboarding a user, either directly or with a voucher; both
 * paths sit outside the chat/api prefix.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards

import org.evvoto.chat.app.api.models.OnboardingUserRequest
import org.evvoto.chat.app.api.models.OnboardingUserResponse
import org.evvoto.chat.app.api.models.VoucherOnboardingUserRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface UserOnboardingRestControllerApi {

  /**
   * Onboard a user
   * 
   * @return [OnboardingUserResponse]
   */

  @Headers(
    "X-Operation-ID: onboardUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * A non-2xx reply makes this call throw.
   */
  @POST("onboarding/user")
  suspend fun onboardUser(@Body onboardingUserRequest: OnboardingUserRequest): OnboardingUserResponse

  /**
   * Onboard a user via voucher
   * 
   * @return [Response<Unit>]
   */

  @Headers(
    "X-Operation-ID: onboardViaVoucherUsingPOST",
    "Content-Type: application/json"
  )
  /**
   * Returns the raw Response, so an HTTP error does not throw; callers must check isSuccessful
   * themselves.
   */
  @POST("onboarding/user/voucher")
  suspend fun onboardViaVoucher(@Body voucherOnboardingUserRequest: VoucherOnboardingUserRequest): retrofit2.Response<Unit>
}
