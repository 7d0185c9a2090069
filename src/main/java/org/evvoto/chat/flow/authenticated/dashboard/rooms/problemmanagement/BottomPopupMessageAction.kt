package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import androidx.navigation.NavController
import de.evvoto.app.R
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.helpers.withFlags

/**
 * Shows the fixed success message in the bottom sheet; without a title it is the sheet's title.
 */
internal class BottomPopupMessageAction(
        private val title: Int?
) : (NavController) -> Unit {

    private val message = R.string.success

    override fun invoke(navController: NavController) {
        navController.navigate(withFlags(NavGraphBottomsheetDirections.actionNotification(BottomSheetSuccessNotificationArgs(message = title?.let { message }, title = title ?: message))))
    }
}
