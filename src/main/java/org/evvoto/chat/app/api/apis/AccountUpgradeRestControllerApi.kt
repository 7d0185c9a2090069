/*
 * Declares the two Retrofit calls for upgrading a user account: a verification step that returns a
 * result, and the upgrade itself.
 */
package org.evvoto.chat.app.api.apis

import kotlin.jvm.JvmSuppressWildcards
import org.evvoto.chat.app.api.models.AccountUpgradeBaseRequest
import org.evvoto.chat.app.api.models.AccountUpgradeRequest
import org.evvoto.chat.app.api.models.AccountUpgradeVerifyResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface AccountUpgradeRestControllerApi {
  /**
   * Verify an account upgrade.
   * 
   * @param accountUpgradeBaseRequest 
   * @return [AccountUpgradeVerifyResponse]
   */
  @POST("chat/api/v1/users/account/upgrade/verify")
  @Headers(
      "X-Operation-ID: verifyUpgradeUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Takes the base request type, while upgradeAccount takes the full AccountUpgradeRequest.
   */
  suspend fun verifyUpgrade(@Body accountUpgradeBaseRequest: AccountUpgradeBaseRequest):
      AccountUpgradeVerifyResponse

  /**
   * Upgrade an account.
   * 
   * @param accountUpgradeRequest 
   */
  @POST("chat/api/v1/users/account/upgrade")
  @Headers(
      "X-Operation-ID: upgradeUsingPOST",
      "Content-Type: application/json"
  )
  /**
   * Declares no return type, so Retrofit discards any response body. Only an HTTP error, thrown as
   * an exception, signals failure.
   */
  suspend fun upgradeAccount(@Body accountUpgradeRequest: AccountUpgradeRequest)
}
