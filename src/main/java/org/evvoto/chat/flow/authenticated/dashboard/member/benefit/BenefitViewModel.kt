/*
 * Supplies fixed content for a benefit screen: one toolbar item, one benefit text item with a
 * link, and one full-width footer button. Each list is wrapped in a MutableLiveData that is built
 * once, at construction. The toolbar back action, the link, the button and onClose all turn into
 * navigation requests on navigateLiveData, which is also exposed as navigation for the fragment to
 * observe. The link and the button both open the global microsite destination with a URL type,
 * each with its own address.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.benefit

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.InvitationsDataInteractor
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.flow.adapters.BenefitItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.FooterViewModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@StabilityInferred(parameters = 0)
@HiltViewModel
class BenefitViewModel @Inject constructor(
    @Suppress("UnusedPrivateMember")
    private val invitationsDataInteractor: InvitationsDataInteractor,
    @Suppress("UnusedPrivateMember")
    private val permissionManager: PermissionManager,
    @Suppress("UnusedPrivateMember")
    private val roomsInteractor: RoomsInteractor,
) : ViewModel(), NavigationViewModel, StaticViewModel, DynamicViewModel, FooterViewModel {

    /**
     * This is the single navigation channel. Toolbar back, the link, the footer button, onClose
     * and the fragment's back handler all push requests here.
     */
    val navigateLiveData = NavigateLiveData()

    /**
     * The getter returns the same navigateLiveData instance each time, so whoever observes
     * navigation receives every request pushed by the item callbacks.
     */
    override val navigation get() = navigateLiveData

    /**
     * No code in this class sets a new value on these lists, so each one keeps exactly the single
     * item it was built with. The callbacks capture navigateLiveData, which is declared above them
     * and is therefore initialized before these lambdas can run.
     */
    override val staticData = MutableLiveData(
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(
                    R.string.space_header_learn_more_button,
                ),
                onBackClick = {
                    navigateLiveData.navigateBack()
                },
            ),
        ),
    )

    override val dynamicData = MutableLiveData(
        listOf(
            BenefitItem(
                text = StringValue.Static(
                    R.string.upgrade_benefits2_description,
                ),
                onLinkClicked = {
                    navigateLiveData.navigateTo(
                        NavGraphDirections.globalMicrosite(
                            MicrositeArgs(
                                null,
                                type = MicrositeType.Url(
                                    url = "https://www.union.example/mitglieder",
                                ),
                            ),
                        ),
                    )
                },
            ),
        ),
    )

    override val footerData = MutableLiveData(
        listOf(
            FullButtonItem(
                button = ButtonValue(
                    title = StringValue.Static(
                        R.string.upgrade_benefits2_button,
                    ),
                    onClick = {
                        navigateLiveData.navigateTo(
                            NavGraphDirections.globalMicrosite(
                                MicrositeArgs(
                                    null,
                                    type = MicrositeType.Url(
                                        url = "https://www.union.example/mitglieder/mitglied-werden#step-1",
                                    ),
                                ),
                            ),
                        )
                    },
                ),
                backgroundColor = R.color.colorPrimary,
                textColor = R.color.white,
            ),
        ),
    )

    /**
     * Does the same as the toolbar back callback: it only requests backward navigation through the
     * shared channel.
     */
    fun onClose() {
        navigateLiveData.navigateBack()
    }
}
