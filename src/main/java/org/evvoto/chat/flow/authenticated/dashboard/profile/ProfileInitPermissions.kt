/*
 * Runs on each permission emission passed in from ProfileViewModel.init. With the ChangeCompany
 * permission it launches a load of active companies into companiesLce in the given scope. Without
 * it, the companies data is set straight to an empty list.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.entities.Content

class ProfileInitPermissions(
    private val model: ProfileViewModel,
    private val scope: CoroutineScope
) : suspend (Permissions) -> Unit {
    override suspend fun invoke(permissions: Permissions) {
        val canSwitchCompany = model.permissionManager
            .hasPermission(Content.ChangeCompany, permissions)

        // Each call that has the permission starts a new flow in scope, and flows started earlier
        // keep running.
        if (canSwitchCompany) {
            flowLce { model.profileInteractor.getActiveCompanies() }
                .onEachSetToLce(model.companiesLce)
                .launchIn(scope)
        } else {
            // without the permission no companies are offered
            model.companiesLce.data.value = emptyList()
        }
    }
}
