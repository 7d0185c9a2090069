/*
 * Help screen opened from the landing screen. Its only wiring is a cancel button that dismisses
 * bottomSheet.
 */
package org.evvoto.chat.flow.unauthenticated.landing

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import org.evvoto.chat.app.databinding.FragmentLandingBottomSheetBinding
import org.evvoto.chat.helpers.setOnClick

@AndroidEntryPoint
class LandingHelpFragmanet : Hilt_LandingHelpFragmanet<FragmentLandingBottomSheetBinding>(FragmentLandingBottomSheetBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call runs first, and only then is the binding used to attach the click handler.
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            buttonCancel.setOnClick {
                // The safe call makes cancel do nothing while bottomSheet is null.
                bottomSheet?.dismiss()
            }
        }
    }
}
