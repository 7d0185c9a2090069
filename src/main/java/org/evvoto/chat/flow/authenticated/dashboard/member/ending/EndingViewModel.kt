/*
 * Builds the member ending screen (toolbar, body and footer lists) from a MemberEndingArgs read
 * from saved state under the key "data". All three lists are LiveData mapped from dataInput, so
 * they emit again whenever dataInput changes. Footer buttons pop back toward the benefit screen,
 * log the user out, or retry registration. Logout and retry progress goes into two LCE holders
 * that mergedLce exposes together.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn

import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.entities.LoginManager
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.MemberEndingItem
import org.evvoto.chat.flow.adapters.MemberEndingUi
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.FooterViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel
import org.zalretix.commons.zalretix_commons.helpers.StringValue

@HiltViewModel
class EndingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val api: Api,
    private val userDataProvider: UserDataProvider,
    private val loginManager: LoginManager,
) : ViewModel(),
    StaticViewModel,
    DynamicViewModel,
    FooterViewModel,
    MergedLceModel,
    NavigationViewModel {

    /**
     * Set once in init; it must hold non-null args, because every mapping below dereferences it
     * with !!.
     */
    val dataInput = MutableLiveData<MemberEndingArgs?>()

    /**
     * Emits a single toolbar item with a null first argument; takeIf yields null for success
     * endings, so no button is passed.
     */
    private val staticItems = dataInput.map {
        val type = it!!.type
        listOf(
            NativeToolbarItem(
                null,
                // The close button is only shown for error endings
                ButtonValue(
                    title = StringValue.Static(R.string.cancel_button),
                    icon = R.drawable.ic_cancel,
                    onClick = ::navigateToBenefits
                ).takeIf { type is MemberEndingType.Error }
            )
        )
    }

    /**
     * The when has no else branch, so any new MemberEndingType subtype needs a branch here and in
     * footerItems. Upgrade error forwards its text, and upgrade success forwards logoutUser.
     */
    private val dynamicItems = dataInput.map {
        listOf(
            MemberEndingItem(
                type = when (val type = it!!.type) {
                    is MemberEndingType.Error.Register -> MemberEndingUi.Error.Register.DEFAULT
                    is MemberEndingType.Error.Upgrade -> MemberEndingUi.Error.Upgrade(type.text)
                    is MemberEndingType.Success.Register -> MemberEndingUi.Success.Register.DEFAULT
                    is MemberEndingType.Success.Upgrade -> MemberEndingUi.Success.Upgrade(type.logoutUser)
                }
            )
        )
    }

    /**
     * Produces one full-width button per ending; only the register error uses the try-again title.
     */
    private val footerItems = dataInput.map { args ->
        listOf(
            when (val type = args!!.type) {
                is MemberEndingType.Success.Register -> FullButtonItem(
                    button = ButtonValue(
                        title = StringValue.Static(R.string.ok_button),
                        onClick = ::navigateToBenefits
                    ),
                    R.color.colorPrimary,
                    R.color.white
                )
                is MemberEndingType.Success.Upgrade -> FullButtonItem(
                    button = ButtonValue(
                        title = StringValue.Static(R.string.ok_button),
                        onClick = {
                            if (type.logoutUser) {
                                // Logout runs in viewModelScope and reports only through
                                // upgradeLce; this branch starts no navigation.
                                flowLce { loginManager.logout() }
                                    .onEachSetToLce(upgradeLce)
                                    .launchIn(viewModelScope)
                            } else {
                                // Without logout, this behaves like the other OK buttons.
                                navigateToBenefits()
                            }
                        }
                    ),
                    R.color.colorPrimary,
                    R.color.white
                )
                is MemberEndingType.Error.Register -> FullButtonItem(
                    button = ButtonValue(
                        title = StringValue.Static(R.string.general_try_again),
                        onClick = {
                            flowLce { api.register(type.memberId, type.dateOfBirth, false) }
                                .onEachSetToLceTransform(registerLce) {
                                    // A successful retry, using the memberId and dateOfBirth
                                    // carried by the error type, opens this screen again with a
                                    // Success.Register ending.
                                    navigation.navigateTo(NavGraphDirections.upgradeMemberEnding(MemberEndingArgs(MemberEndingType.Success.Register)))
                                }.launchIn(viewModelScope)
                        }
                    ),
                    R.color.colorPrimary,
                    R.color.white
                )
                is MemberEndingType.Error.Upgrade -> FullButtonItem(
                    button = ButtonValue(
                        title = StringValue.Static(R.string.ok_button),
                        onClick = ::navigateToBenefits
                    ),
                    R.color.colorPrimary,
                    R.color.white
                )
            }
        )
    }

    override val navigation = NavigateLiveData()

    /**
     * Declared after footerItems but read only inside click lambdas, which run after construction
     * has finished.
     */
    private val registerLce = MutableLce.create<Unit>().asBlocking()
    private val upgradeLce = MutableLce.create<Unit>().asBlocking()
    /**
     * Gives the UI one combined state for both the registration retry and the logout.
     */
    override val mergedLce = MergedLce(registerLce, upgradeLce)

    init {
        // Reading the navigation argument here feeds all three mapped lists once they are
        // observed.
        dataInput.value = savedStateHandle.get<MemberEndingArgs>("data")
    }

    /**
     * Getters return the same mapped LiveData instances each time.
     */
    override val dynamicData get() = dynamicItems
    override val staticData get() = staticItems
    override val footerData get() = footerItems

    override val ignoredCodes = emptyList<Int>()

    /**
     * Meant to be called after a navigation event is handled, so that the event is cleared.
     */
    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    /**
     * Pops up to and including benefitFragment, with upgradeMemberFragment passed as the
     * alternative. It is shared by the cancel button, the register success button, the upgrade
     * error button and the upgrade success button without logout.
     */
    fun navigateToBenefits() {
        navigation.navigatePop(
            destinationId = R.id.benefitFragment,
            inclusive = true,
            alternativeDestinationId = R.id.upgradeMemberFragment
        )
    }
}
