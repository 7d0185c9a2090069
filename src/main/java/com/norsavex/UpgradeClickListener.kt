package com.norsavex

import android.view.View
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem

/**
 * Button 0 cancels the upgrade teaser, 1 upgrades, any other shows more.
 */
class UpgradeClickListener(
    val item: PostItem.Upgrade,
    val button: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (button) {
            0 -> item.cancelClicked()
            1 -> item.upgradeClicked()
            else -> item.moreClicked()
        }
    }
}
