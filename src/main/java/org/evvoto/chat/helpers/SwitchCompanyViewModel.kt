/*
 * Runs a confirm-then-switch-company flow for view models that can also show a confirmation
 * dialog. updateIsSwitchNeeded either puts a post's company id into companyIdToSwitch or marks the
 * flow finished. switchCompanyByDialog first checks the ChangeCompany permission. It then watches
 * companyIdToSwitch, looks the id up among the active companies, and posts a dialog whose OK
 * button performs the switch. finished becomes true after a successful switch or when no matching
 * active company is found.
 */
package org.evvoto.chat.helpers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import de.evvoto.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.interactors.SwitchData
import org.evvoto.chat.flow.adapters.ButtonValue

interface SwitchCompanyViewModel : ConfirmationViewModel {

    val switchLce: MutableLce<Any?>
    val companyIdToSwitch: MutableLiveData<Int?>
    val finished: MutableLiveData<Boolean>

    fun switchCompanyByDialog(
        permissionManager: PermissionManager,
        profileInteractor: ProfileInteractor,
        scope: CoroutineScope,
        onSwitch: () -> Unit,
        onCancel: () -> Unit
    ) {
        scope.launch {
            permissionManager.run {
                // Without the permission the coroutine returns before collecting, so no dialog is
                // ever shown and this method never sets finished.
                if (!hasPermission(Content.ChangeCompany, permissions)) {
                    return@launch
                }
            }
            // distinctUntilChanged keeps a repeated identical id from reopening the dialog, and a
            // null id resolves to no company and falls to the else branch.
            companyIdToSwitch.asFlow()
                .distinctUntilChanged()
                .map { companyId ->
                    profileInteractor.getActiveCompanies().find { company ->
                        company.id == companyId
                    }
                }.map { company ->
                    val companyId = company?.id
                    if (company != null && companyId != null) {
                        val message =
                            StringValue.Static(R.string.push_notification_switch_company_alert, company.name ?: "")
                        val ok = ButtonValue(StringValue.Static(R.string.ok_button)) {
                            // The switch starts only when OK is pressed, and its progress and
                            // result states go to switchLce.
                            flowLce { profileInteractor.switchCompany(companyId) }
                                .onEachSetToLce(switchLce)
                                .onSuccess {
                                    finished.value = true
                                    onSwitch()
                                }.launchIn(scope)
                        }
                        val cancel = ButtonValue(StringValue.Static(R.string.cancel_button)) {
                            onCancel()
                        }
                        confirmation.postValue(
                            ConfirmationDialog(message = message, positive = ok, negative = cancel)
                        )
                    } else {
                        // An id with no matching active company ends the flow without asking the
                        // user.
                        finished.value = true
                    }
                }.launchIn(scope)
        }
    }

    suspend fun updateIsSwitchNeeded(interactor: ProfileInteractor, post: Post) {
        val isSwitchNeeded = interactor.isSwitchCompanyNeeded(SwitchData.Post(post))
        if (isSwitchNeeded) {
            // Setting this id is what triggers the dialog lookup when switchCompanyByDialog is
            // collecting.
            companyIdToSwitch.value = post.companyId
        } else {
            finished.value = true
        }
    }

}
