/*
 * Shows a success bottom sheet whose title and optional subtitle come from navigation arguments
 * that are read lazily.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.evvoto.chat.app.databinding.FragmentSuccessNotificationBinding
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.helpers.MyBottomSheetFragment
import org.evvoto.chat.helpers.navArgsLazy

class NotificationSuccessBottomSheet :
    MyBottomSheetFragment<FragmentSuccessNotificationBinding>(FragmentSuccessNotificationBinding::inflate, true, true, true) {

   private val args: BottomSheetSuccessNotificationArgs by navArgsLazy()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding!!.apply {
            tvTitle.setText(args.title)
            // The message is converted to an Int and used as a string resource id.
            args.message?.toInt()?.let {
                tvSubtitle.setText(it)
            }
            // The subtitle is hidden whenever message is null, so no empty line is left below the
            // title.
            tvSubtitle.isVisible = args.message != null
        }
    }
}
