/*
 * For kind 0, a click hides the fragment's keyboard before navigating up. Any other kind only sets
 * the view model's linkEnabled value to false.
 */
package com.norsavex

import android.view.View
import androidx.navigation.fragment.findNavController
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostFragment
import org.evvoto.chat.helpers.hideFragmentKeyboard

class NewPostClickListener(
    @JvmField val fragment: NewPostFragment,
    @JvmField val kind: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.hideFragmentKeyboard()
                fragment.findNavController().navigateUp()
            }
            else -> fragment
                .viewModel
                .linkEnabled
                .value = false
        }
    }
}
