/*
 * Drives a single-email invitation screen from one shared email LiveData that feeds two lists. The
 * dynamic list holds a section title and a text input whose edits write back into email. The
 * static list holds a toolbar whose Next button reflects validation of that same email. Tapping
 * Next runs processEmails through flowLce, mirrors its state into lce (exposed through mergedLce),
 * and navigates back on success, while consumeNavigation clears navigation afterwards.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single

import android.text.InputType
import android.view.inputmethod.EditorInfo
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
import org.zalretix.commons.zalretix_commons.helpers.mergeWithValue
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.core.interactors.InvitationsForm
import org.evvoto.chat.core.interactors.InvitationsInteractor
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.TextInputItem
import org.evvoto.chat.flow.adapters.TextInputOptions
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class InvitationsSingleViewModel @Inject constructor(
    private val interactor: InvitationsInteractor,
) : ViewModel(), MergedLceModel, NavigationViewModel, StaticViewModel, DynamicViewModel {
    /**
     * Starts empty, so Next is disabled at first; every keystroke updates it and reruns both
     * mappings below.
     */
    private val email = MutableLiveData("")

    private val lce = MutableLce.create<Any?>()

    /**
     * Each email change is validated by the interactor, and errors are those recorded under the
     * email property, or an empty list if none. The toolbar maps an Output that may be null, and
     * null keeps Next disabled; for example, "a@b" with no errors enables Next, while a blank
     * value disables it even without errors.
     */
    override val staticData = email.map { interactor.validateForm(InvitationsForm(it)) }.map<ValidatedForm<InvitationsForm>, Output<String>?> {
        Output(
            value = (it.form as InvitationsForm).email,
            errors = it.result[InvitationsForm::email].orEmpty()
        )
    }.mergeWithValue(null).map<Output<String>?, List<Diffable>> {
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(R.string.user_invitation_view_controller_screen_title),
                rightButton = ButtonValue(
                    title = StringValue.Static(R.string.generic_next),
                    enabled = it != null && !it.value.isNullOrBlank() && it.errors.isEmpty(),
                    onClick = {
                        flowLce {
                            // Submits the email captured in this toolbar emission's Output, with
                            // null becoming an empty string.
                            checkAndAddEmail(it?.value.orEmpty())
                        }.onEachSetToLce(lce).onSuccess {
                            // Runs only after processEmails succeeds; otherwise the screen stays
                            // open and the failure reaches lce.
                            navigation.navigateBack()
                        }.launchIn(viewModelScope)
                    }
                ),
                onBackClick = {
                    navigation.navigateBack()
                }
            ),
        )
    }

    private suspend fun checkAndAddEmail(email: String) = interactor.processEmails(email)

    /**
     * The input item receives the current text and writes edits back into email, so this list is
     * rebuilt on each change.
     */
    override val dynamicData = email.map<String, List<Diffable>> {
        listOf(
            ParticipantsItem(StringValue.Static(R.string.invitation_email_view_controller_section_title_single)),
            TextInputItem(
                it,
                TextInputOptions(
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    EditorInfo.IME_ACTION_DONE
                ),
            ) { email.value = it },
        )
    }

    override val navigation = NavigateLiveData()

    /**
     * Wraps the only lce in this class, the one the Next action feeds.
     */
    override val mergedLce = MergedLce(lce)

    override val ignoredCodes: List<Int> = emptyList()

    override fun consumeNavigation() {
        navigation.clearNavigation()
    }
}
