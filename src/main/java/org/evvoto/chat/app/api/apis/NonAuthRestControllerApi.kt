/*
 * Covers the unauthenticated flows: plain, email-override and invitation registration, member card
 * code checks, account existence checks, password reset and forgotten password, referral tracking
 * and fetching server versions. The three registration calls return Response<Unit>, so HTTP error
 * statuses come back as a value the caller must inspect. Every other call throws HttpException on
 * a non-2xx status. No method here takes an Authorization header.
 */
package org.evvoto.chat.app.api.apis

import org.evvoto.chat.app.api.models.AccountExistsRequest
import org.evvoto.chat.app.api.models.AccountExistsResponse
import org.evvoto.chat.app.api.models.CheckMemberCardCodeRequest
import org.evvoto.chat.app.api.models.CheckMemberCardCodeResponse
import org.evvoto.chat.app.api.models.ForgottenPasswordRequest
import org.evvoto.chat.app.api.models.RegisterFromInvitationRequest
import org.evvoto.chat.app.api.models.RegistrationRequest
import org.evvoto.chat.app.api.models.ResetPasswordRequest
import org.evvoto.chat.app.api.models.UserReferralActivityRequest
import org.evvoto.chat.app.api.models.Versions
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path, which
 * must end in a slash.
 */
@JvmSuppressWildcards
interface NonAuthRestControllerApi {
  /**
   * POST /chat/api/v1/nonauth/pre-registration : registerFromInvitation
   *
   * @param registerFromInvitationRequest
   */
  @Headers("X-Operation-ID: registerFromInvitationUsingPOST",
    "Content-Type: application/json")
  /**
   * Returning Response<Unit> means a 4xx or 5xx reply does not throw. Check isSuccessful() and
   * read errorBody() for the server's reason.
   */
  @POST("chat/api/v1/nonauth/pre-registration")
  public suspend fun registerFromInvitation(@Body registerFromInvitationRequest: RegisterFromInvitationRequest): Response<Unit>

  /**
   * POST /chat/api/v1/nonauth/code : parseCode
   *
   * @param checkMemberCardCodeRequest
   */
  @Headers("X-Operation-ID: parseCodeUsingPOST",
    "Content-Type: application/json")
  /**
   * Returns the parsed CheckMemberCardCodeResponse; unlike the registration calls, a failed status
   * throws here.
   */
  @POST("chat/api/v1/nonauth/code")
  public suspend fun parseCode(@Body checkMemberCardCodeRequest: CheckMemberCardCodeRequest): CheckMemberCardCodeResponse

  /**
   * POST /chat/api/v1/nonauth/registration/email-override : registerUserOrOverrideEmail
   *
   * @param registrationRequest
   */
  @Headers("X-Operation-ID: registerUserOrOverrideEmailUsingPOST",
    "Content-Type: application/json")
  /**
   * Takes the same RegistrationRequest as registerUser; only the path differs, and it selects the
   * email-override variant.
   */
  @POST("chat/api/v1/nonauth/registration/email-override")
  public suspend fun registerUserOrOverrideEmail(@Body registrationRequest: RegistrationRequest): Response<Unit>

  /**
   * POST /chat/api/v1/nonauth/exists : accountExists
   *
   * @param accountExistsRequest
   */
  @Headers("X-Operation-ID: accountExistsUsingPOST",
    "Content-Type: application/json")
  @POST("chat/api/v1/nonauth/exists")
  public suspend fun accountExists(@Body accountExistsRequest: AccountExistsRequest): AccountExistsResponse

  /**
   * GET /chat/api/v1/nonauth/configuration : systemVersions
   */
  @GET("chat/api/v1/nonauth/configuration")
  @Headers("X-Operation-ID: systemVersionsUsingGET")
  public suspend fun systemVersions(): Versions

  /**
   * POST /chat/api/v1/nonauth/registration : registerUser
   *
   * @param registrationRequest
   */
  @Headers("X-Operation-ID: registerUserUsingPOST",
    "Content-Type: application/json")
  /**
   * Uses the same Response<Unit> handling as registerFromInvitation: inspect the status instead of
   * catching an exception.
   */
  @POST("chat/api/v1/nonauth/registration")
  public suspend fun registerUser(@Body registrationRequest: RegistrationRequest): Response<Unit>

  /**
   * POST /chat/api/v1/nonauth/reset : resetPassword
   *
   * @param resetPasswordRequest
   */
  @Headers("X-Operation-ID: resetPasswordUsingPOST",
    "Content-Type: application/json")
  /**
   * Has a Unit result, so the body is ignored and completion without an exception means success.
   */
  @POST("chat/api/v1/nonauth/reset")
  public suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest)

  /**
   * POST /chat/api/v1/nonauth/referral : referralActivity
   *
   * @param userReferralActivityRequest
   */
  @Headers("X-Operation-ID: referralActivityUsingPOST",
    "Content-Type: application/json")
  @POST("chat/api/v1/nonauth/referral")
  public suspend fun referralActivity(@Body userReferralActivityRequest: UserReferralActivityRequest)

  /**
   * POST /chat/api/v1/nonauth/forgotten : forgottenPassword
   *
   * @param forgottenPasswordRequest
   */
  @Headers("X-Operation-ID: forgottenPasswordUsingPOST",
    "Content-Type: application/json")
  @POST("chat/api/v1/nonauth/forgotten")
  public suspend fun forgottenPassword(@Body forgottenPasswordRequest: ForgottenPasswordRequest)

}
