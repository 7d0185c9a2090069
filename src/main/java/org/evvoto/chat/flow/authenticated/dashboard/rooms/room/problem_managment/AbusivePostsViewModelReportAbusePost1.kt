/*
 * Shows the report success notification. It builds the bottom-sheet notification action with the
 * report success title and description and wraps it with navOptions. It then passes a lambda that
 * navigates there to the view model's navigationEvents.execute.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import de.evvoto.app.R
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.helpers.execute
import org.evvoto.chat.helpers.navOptions

private fun AbusivePostsViewModelReportAbusePost1(viewModel: AbusivePostsViewModel) {
    val directions = navOptions(NavGraphBottomsheetDirections.actionNotification(BottomSheetSuccessNotificationArgs(title = R.string.feed_more_report_success_title, message = R.string.feed_more_report_success_description)))
    viewModel.navigationEvents.execute {
        it.navigate(directions)
    }
}
