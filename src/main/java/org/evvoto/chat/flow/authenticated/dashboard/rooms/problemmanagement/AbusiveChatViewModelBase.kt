/*
 * Shared base for screens that block or unblock a chat user after the user confirms. A call to
 * showBlockToggleConfirmation posts a dialog description into confirmation. Only the positive
 * button starts the interactor request, in viewModelScope. The request's loading, error and
 * content states go to lce. The screen is expected to observe confirmation, show the dialog and
 * then call onDialogShown.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.evvoto.app.R
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.isBackendCode
import org.zalretix.commons.zalretix_commons.helpers.mapError
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.evvoto.chat.core.interactors.AbusiveChatInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel

@StabilityInferred(parameters = 0)
abstract class AbusiveChatViewModelBase(
    private val interactor: AbusiveChatInteractor
) : ViewModel(), ConfirmationViewModel {

    /**
     * Receives the state of every block or unblock request started from the dialog, so observers
     * see loading, error and result through one object.
     */
    val lce = MutableLce.create<Any?>().asBlocking()

    /**
     * Backing LiveData that subclasses write to; the public confirmation property returns this
     * same instance.
     */
    protected val confirmationDialog = MutableLiveData<ConfirmationDialog?>()

    fun showBlockToggleConfirmation(
        roomId: Int,
        userId: Int,
        userName: String,
        block: Boolean,
        onResult: (Int) -> Unit
    ) {
        // The block flag picks both the title and the body text, and userName fills both, so
        // blocking and unblocking show different wording for the same user.
        val title = if (block) {
            StringValue.Static(R.string.problem_management_block_author_alert_title, userName)
        } else {
            StringValue.Static(R.string.room_detail_view_user_permissions_unblock_alert_title, userName)
        }

        val message = if (block) {
            StringValue.Static(R.string.problem_management_block_author_alert_body, userName)
        } else {
            StringValue.Static(R.string.room_detail_view_user_permissions_unblock_alert_body, userName)
        }

        // Only a description is posted here; nothing reaches the backend until the positive
        // onClick runs.
        confirmation.value = ConfirmationDialog(
            title = title,
            message = message,
            positive = ButtonValue(
                title = StringValue.Static(R.string.ok_button),
                onClick = {
                    if (block) {
                        // The block path uses both roomId and userId and replaces errors with the
                        // backend code "user:block-user:500" with a message naming the user.
                        interactor.blockChatUser(roomId, userId)
                            .mapError(
                                predicate = { it.isBackendCode("user:block-user:500") },
                                errorMessage = StringValue.Static(R.string.user_block_user_500, userName),
                            )
                            .onEachSetToLceTransform(lce) {
                                // onResult is called only when the returned id is non-null; a null
                                // id leaves the caller unnotified.
                                it.id?.let { id -> onResult(id) }
                            }
                            .launchIn(viewModelScope)
                    } else {
                        // The unblock path passes only userId, so roomId is unused here, and it
                        // has no backend error mapping.
                        interactor.unblockChatUser(userId)
                            .onEachSetToLceTransform(lce) {
                                it.id?.let { id -> onResult(id) }
                            }
                            .launchIn(viewModelScope)
                    }
                }
            ),
            negative = ButtonValue(
                title = StringValue.Static(R.string.cancel_button),
                onClick = {
                    // do nothing
                }
            )
        )
    }

    fun onDialogShown() {
        // Clearing the value stops the same dialog from being shown again when a new observer
        // attaches, since LiveData replays its last value.
        confirmation.value = null
    }

    override val confirmation: MutableLiveData<ConfirmationDialog?>
        get() = confirmationDialog
}
