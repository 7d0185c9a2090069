package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.authenticated.dashboard.AppBar

/**
 * Builds the bar from the current args: a back button that goes back, a title with the
 * company name as subtitle, and no third button.
 */
class AppBarConfigAction(
    private val viewModel: AbusiveChatDetailViewModel,
) : (AbusiveChatDetailArgs) -> AppBar {

    override fun invoke(args: AbusiveChatDetailArgs): AppBar {
        return AppBar(
            ButtonValue(
                title = StringValue.Static(R.string.back_button),
                icon = R.drawable.ic_back,
                onClick = { viewModel.navigateLiveData.navigateBack() }
            ),
            ButtonValue(
                title = StringValue.Static(R.string.profile_controller_pm_switcher),
                subtitle = viewModel.userDataProvider.observeUser().value?.company?.let { StringValue.Dynamic(it) },
                enabled = true,
                onClick = {}
            ),
            null,
        )
    }
}
