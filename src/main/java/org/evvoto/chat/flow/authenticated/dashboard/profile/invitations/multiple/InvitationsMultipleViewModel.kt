/*
 * Builds the state of a screen for inviting several people by email. One email LiveData feeds two
 * derived lists. The first holds a section title and a multi-line text input. The second holds a
 * toolbar whose Next button submits the text. Typing writes back into email, which rebuilds both
 * lists. Pressing Next runs processEmails, reports its progress through lceState and mergedLce,
 * and on success asks navigation to go back.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple

import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.interactors.InvitationsInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.TextInputItem
import org.evvoto.chat.flow.adapters.TextInputOptions
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class InvitationsMultipleViewModel @Inject constructor(
    private val invitationsInteractor: InvitationsInteractor
) : ViewModel(),
    MergedLceModel,
    NavigationViewModel,
    StaticViewModel,
    DynamicViewModel {

    /**
     * Holds the raw text of the input. It starts empty, so Next begins disabled.
     */
    val email = MutableLiveData("")
    /**
     * Receives the progress and outcome of each submission. Its Any? type fits because only
     * success is acted on.
     */
    private val lceState = MutableLce.create<Any?>()

    /**
     * Rebuilt on every email change. The input's callback writes typed text back into the field,
     * which triggers the next rebuild. The field is reached as this.email because the lambda
     * parameter has the same name.
     */
    private val dynamicItems = email.map<String, List<Diffable>> { email ->
        listOf(
            ParticipantsItem(
                StringValue.Static(R.string.invitation_email_view_controller_section_title_multi)
            ),
            TextInputItem(
                email,
                TextInputOptions(
                    InputType.TYPE_CLASS_TEXT
                        .or(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        .or(InputType.TYPE_TEXT_FLAG_MULTI_LINE),
                    131073,
                    8
                )
            ) { this.email.value = it }
        )
    }

    /**
     * Mapped from email so the button's enabled state and the text it submits always match the
     * current input. Each click starts a flow in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    private val staticItems = email.map<String, List<Diffable>> { email ->
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(R.string.user_invitation_view_controller_screen_title),
                rightButton = ButtonValue(
                    title = StringValue.Static(R.string.generic_next),
                    enabled = email.isNotEmpty(),
                    onClick = {
                        // Submits the entered addresses and leaves the screen once that succeeds
                        flowLce { invitationsInteractor.processEmails(email) }
                            .onEachSetToLce(lceState)
                            .onSuccess {
                                // Runs only after processEmails has succeeded, so a failed
                                // submission keeps the user on this screen.
                                navigation.navigateBack()
                            }
                            .launchIn(viewModelScope)
                    }
                ),
                onBackClick = {
                    navigation.navigateBack()
                }
            )
        )
    }

    override val ignoredCodes = emptyList<Int>()
    /**
     * Exposes the single lceState as the merged state the view observes.
     */
    override val mergedLce = MergedLce(lceState)
    override val navigation = NavigateLiveData()
    override val dynamicData: LiveData<List<Diffable>> = dynamicItems
    override val staticData: LiveData<List<Diffable>> = staticItems

    override fun consumeNavigation() = navigation.clearNavigation()
}
