/*
 * Supplies the list content for the password-reset result screen. It provides a fixed toolbar
 * title, one info item whose body depends on `successState`, and a single OK button. The fragment
 * must set `successState`; until then, `dynamicItems` emits nothing. The OK button and the
 * fragment's back handler both refresh the `flowDataProvider` timestamp before emitting a pop to
 * the login destination through `navigation`.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProvider
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.InfoScreenItem
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.ScreenButtonItem
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.FooterViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class ForgotPasswordResultViewModel @Inject constructor(
    val flowDataProvider: ForgotPasswordFlowDataProvider
) : ViewModel(), MergedLceModel, StaticViewModel, DynamicViewModel, FooterViewModel, NavigationViewModel {

    override val mergedLce = MergedLce()

    /**
     * Built once with a light native toolbar; it never changes after construction.
     */
    private val toolbarItems = MutableLiveData<List<Diffable>>(
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(R.string.forgot_screen_title),
                isLight = true
            )
        )
    )

    /**
     * Left unset on creation; the fragment fills it from its `isSuccess` argument.
     */
    val successState = MutableLiveData<Boolean>()

    /**
     * Recomputed on each `successState` change. For example, true gives the success body and false
     * gives the error message, while the title stays the same in both cases.
     */
    private val dynamicItems: LiveData<List<Diffable>> = successState.map {
        listOf(
            InfoScreenItem(
                title = StringValue.Static(R.string.forgot_success_title),
                message = StringValue.Static(
                    if (it)
                        R.string.set_new_password_success_body
                    else
                        R.string.forgot_password_error_message
                )
            )
        )
    }

    override val navigation = NavigateLiveData()

    private val footerItems = MutableLiveData<List<Diffable>>(
        listOf(
            ScreenButtonItem(
                button = ButtonValue(
                    StringValue.Static(R.string.ok_button),
                ) {
                    // The timestamp is refreshed before the pop, matching the order in the
                    // fragment's back handler.
                    flowDataProvider.refreshTimeStamp()
                    navigation.navigatePop(R.id.loginFragment, false)
                }
            )
        )
    )

    override val ignoredCodes = emptyList<Int>()

    /**
     * Exposes the mutable sources only as read-only LiveData, so observers cannot change them.
     */
    override val staticData: LiveData<List<Diffable>>
        get() = toolbarItems

    override val dynamicData: LiveData<List<Diffable>>
        get() = dynamicItems

    override val footerData: LiveData<List<Diffable>>
        get() = footerItems

    fun onNavigateBack() {
        navigation.navigateBack()
    }

}
