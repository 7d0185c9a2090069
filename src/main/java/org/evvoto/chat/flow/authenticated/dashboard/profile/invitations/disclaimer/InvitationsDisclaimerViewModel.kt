/*
 * Builds a confirmation screen for sending invitations, listing the selected email addresses and
 * asking the user to confirm before anything is submitted. Both the toolbar and the list are
 * derived from the data interactor's email list, so selection changes made elsewhere update this
 * screen. Next opens a confirmation dialog, and its positive button submits the selected emails
 * and room ids. The request's state goes into blockingLce, and success clears the interactor's
 * data and leaves the invitation flow.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer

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
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.combineLatestOne
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.selectedOriginals
import org.evvoto.chat.core.interactors.InvitationsDataInteractor
import org.evvoto.chat.core.interactors.InvitationsInteractor
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.InvitationsDisclaimerItem
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class InvitationsDisclaimerViewModel @Inject constructor(private val dataInteractor: InvitationsDataInteractor, private val interactor: InvitationsInteractor) : ViewModel(), MergedLceModel, NavigationViewModel, StaticViewModel, DynamicViewModel, ConfirmationViewModel {

    /**
     * Holds the state of the submit request; it is the only source in mergedLce, so the screen's
     * merged state reflects just that call.
     */
    private val blockingLce = MutableLce.create<Unit>().asBlocking()

    override val navigation = NavigateLiveData()
    /**
     * Null means no dialog; the Next button sets it, dismissDialog clears it, and confirmation
     * exposes the same instance.
     */
    val dialog = MutableLiveData<ConfirmationDialog?>()
    override val confirmation get() = dialog

    override val mergedLce = MergedLce(
        blockingLce,
    )

    val extraItems: List<Diffable>
        get() = emptyList()

    /**
     * Rebuilt on each emission of emailList, so selected is the count from the latest list; with
     * three of five emails selected, both the title and the dialog message receive 3.
     */
    override val staticData = combineLatestOne(dataInteractor.emailList) { loading ->
        val selected = loading.count { it.selected }
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(R.string.invitation_room_picker_view_controller_screen_title, selected),
                rightButton = ButtonValue(
                    title = StringValue.Static(R.string.generic_next),
                    onClick = {
                        dialog.value = ConfirmationDialog(
                            message = StringValue.Static(R.string.invitation_comfirmation_vc_comfirmation_title, selected),
                            positive = ButtonValue(
                                title = StringValue.Static(R.string.invitation_comfirmation_vc_comfirmation_CTA_title),
                                onClick = {
                                    flowLce {
                                        // The lists are read at click time, not captured when the
                                        // toolbar was built, and room ids are turned into strings;
                                        // rooms come from roomsList, which this view model never
                                        // observes.
                                        interactor.submitInvitations(
                                            ArrayList(dataInteractor.emailList.value.orEmpty().selectedOriginals().map { it.email }),
                                            ArrayList(dataInteractor.roomsList.value.orEmpty().selectedOriginals().map { it.roomId.toString() })
                                        )
                                    }.onEachSetToLce(blockingLce)
                                        .onSuccess {
                                            // Runs only after a successful submit; if the request
                                            // fails, the selections remain and no navigation
                                            // happens.
                                            dataInteractor.clean()
                                            // inclusive = true also removes invitationsFragment,
                                            // whereas the edit button below keeps it and returns
                                            // there.
                                            navigation
                                                .navigatePop(R.id.invitationsFragment, inclusive = true)
                                        }
                                        .launchIn(viewModelScope)
                                }
                            )
                        )
                    }
                ),
                onBackClick = {
                    navigation.navigateBack()
                }
            ),
        )
    }

    /**
     * Order of rows: a section header, the disclaimer text, a header with the selected count, one
     * text row per selected email, and an edit button.
     */
    override val dynamicData = dataInteractor.emailList.map { loading ->
        val selected = loading.count { it.selected }
        listOf<Diffable>(
            ParticipantsItem(
                StringValue.Static(R.string.invitation_comfirmation_vc_section_title1),
            ),
            InvitationsDisclaimerItem(
                textTop = StringValue.Static(R.string.invitation_comfirmation_vc_body_title),
                textBottom = StringValue.Static(R.string.invitation_comfirmation_vc_body),
            ),
            ParticipantsItem(
                StringValue.Static(R.string.user_invitation_view_controller_section_title1, selected),
            ),
            *loading.selectedOriginals().map {
                // Only selected emails get a row; with none selected, the headers and the edit
                // button still appear.
                SelectableItem.createText(
                    title = StringValue.Dynamic(it.email),
                )
            }.toTypedArray(),
            ButtonItem(
                button = ButtonValue(
                    title = StringValue.Static(R.string.invitation_comfirmation_vc_edit_button_title),
                    onClick = {
                        navigation.navigatePop(R.id.invitationsFragment, inclusive = false)
                    }
                ),
                R.color.colorFeedHyperlinkPost
            )
        )
    }

    /**
     * Called by the view once it has acted on a navigation event.
     */
    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    override val ignoredCodes: List<Int> get() = emptyList()

    /**
     * Resets the dialog to none; pressing Next builds a new one.
     */
    fun dismissDialog() {
        dialog.value = null
    }

}
