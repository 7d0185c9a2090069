/*
 * Shows an info popup when unblocking a user succeeds.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue

class UnblockSuccessNotifier constructor(
    private val viewModel: PostViewModel,
    private val userName: String
) {
    /**
     * The Unit argument is ignored; the popup text is the unblock success string with userName
     * filled in.
     */
    suspend operator fun invoke(unit: Unit) {
        viewModel.popupLiveData.postInfo(
            StringValue.Static(
                R.string.room_detail_view_user_permissions_unblock_alert_success,
                userName
            )
        )
    }
}
