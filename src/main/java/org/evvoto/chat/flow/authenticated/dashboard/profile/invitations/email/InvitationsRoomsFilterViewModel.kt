/*
 * Builds the content for an invitation email screen. The toolbar title counts the selected entries
 * in InvitationsDataInteractor's email list, and a preview list holds a section title, an email
 * body and a link button. Every button tap pushes an event into one NavigateLiveData, which the
 * screen reads through navigation and clears via consumeNavigation. The preview is built once when
 * the view model is created, while the toolbar is rebuilt each time the email list emits.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.interactors.InvitationsDataInteractor
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.InvitationsEmailItem
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class InvitationsRoomsFilterViewModel @Inject constructor(
    private val invitationsDataInteractor: InvitationsDataInteractor,
    private val userDataProvider: UserDataProvider,
    @ApplicationContext private val context: Context
) : ViewModel(), MergedLceModel, NavigationViewModel, StaticViewModel, DynamicViewModel {
    /**
     * Single event source shared by every button callback below; navigation exposes this same
     * instance.
     */
    private val navigateEvents = NavigateLiveData()
    override val navigation: NavigateLiveData get() = navigateEvents

    /**
     * Clears the pending event held in navigateEvents once it has been handled.
     */
    override fun consumeNavigation() = navigateEvents.clearNavigation()

    // The sender's full name is shown in both the greeting and the closing line of the preview
    val dynamicItems = MutableLiveData(
        "${userDataProvider.email2} ${userDataProvider.avatarUrl}".let { senderName ->
            arrayListOf<Diffable>(
                ParticipantsItem(
                    StringValue.Static(R.string.invitation_preview_section_title)
                ),
                InvitationsEmailItem(
                    StringValue.Static(R.string.invitation_preview_placeholder1, senderName),
                    StringValue.Static(R.string.invitation_preview_placeholder_options),
                    StringValue.Static(R.string.invitation_preview_placeholder3, senderName)
                ),
                StringValue.Static(R.string.invitation_preview_placeholder4).let { link ->
                    ButtonItem(
                        button = ButtonValue(
                            title = link,
                            onClick = {
                                navigateEvents.navigateTo(NavGraphDirections.globalMicrosite(MicrositeArgs(null, MicrositeType.Url(link.resolve(context)))))
                            }
                        ),
                        textColor = R.color.colorFeedHyperlinkPost
                    )
                }
            )
        }
    )
    /**
     * The list behind dynamicItems is built once at construction, in the order section title,
     * email preview, link button, so later UserDataProvider changes do not appear unless
     * dynamicItems is set again. Tapping the link resolves its string with the application context
     * and opens it as a MicrositeType.Url.
     */
    override val dynamicData: LiveData<ArrayList<Diffable>> get() = dynamicItems

    /**
     * Rebuilt on each emission of emailList, and the title is formatted with the count of selected
     * entries: three entries with two selected give 2. Next goes to the rooms invitation
     * disclaimer, and back calls navigateBack.
     */
    val staticItems = invitationsDataInteractor.emailList.map {
        listOf(
            NativeToolbarItem(
                rightButton = ButtonValue(
                    title = StringValue.Static(R.string.generic_next),
                    onClick = {
                        navigateEvents.navigateTo(ActionOnlyNavDirections(R.id.action_to_rooms_invitation_disclaimer))
                    }
                ),
                title = StringValue.Static(R.string.invitation_room_picker_view_controller_screen_title, it.count { i -> i.selected }),
                onBackClick = {
                    navigateEvents.navigateBack()
                }
            )
        )
    }

    /**
     * Same LiveData as staticItems, typed as a list of toolbar items.
     */
    override val staticData: LiveData<List<NativeToolbarItem>> get() = staticItems

    /**
     * A new MergedLce is created for each view model instance.
     */
    override val mergedLce = MergedLce()

    /**
     * Empty, so no codes are listed to be ignored.
     */
    override val ignoredCodes: List<Int> = listOf()
}
