/*
 * Registers the user into a company by passing the Keycloak tokens and the possibly null name
 * unchanged to the Api. flowLce wraps that suspending call into the LceState flow the interface
 * returns.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.app.api.models.OnboardingUserResponse
import org.evvoto.chat.core.domain.KeycloakTokens

class TermsInteractorImpl(
  private val api: Api
) : TermsInteractor {

  override fun registerIntoCompany(keycloakTokens: KeycloakTokens, name: String?): Flow<LceState<OnboardingUserResponse>> = flowLce {
    api.registerIntoCompany(keycloakTokens, name)
  }
}
