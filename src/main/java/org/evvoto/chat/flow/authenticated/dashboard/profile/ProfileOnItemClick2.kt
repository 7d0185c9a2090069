/*
 * Used as the OK action of the close-account dialog. closeAccount's progress goes into
 * closeAccountLce. The block given to onEachSetToLceTransform starts a logout flow in
 * viewModelScope, and that flow reports into logoutLce.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform

class ProfileOnItemClick2(private val model: ProfileViewModel) : () -> Unit  {
    override fun invoke() {
        model.profileInteractor
            .closeAccount()
            .onEachSetToLceTransform<Unit, Unit>(model.closeAccountLce) {
                flowLce { model.loginManager.logout() }
                    .onEachSetToLce(model.logoutLce)
                    .launchIn(model.viewModelScope)
            }
            .launchIn(model.viewModelScope)
    }
}
