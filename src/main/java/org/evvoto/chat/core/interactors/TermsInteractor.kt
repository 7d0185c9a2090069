/*
 * Declares registering the user into a company from Keycloak tokens and an optional name, with the
 * outcome reported as a flow of LceState values.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.app.api.models.OnboardingUserResponse
import org.evvoto.chat.core.domain.KeycloakTokens

interface TermsInteractor {
  fun registerIntoCompany(
    keycloakTokens: KeycloakTokens,
    name: String?
  ): Flow<LceState<OnboardingUserResponse>>
}
