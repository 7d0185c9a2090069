/*
 * Handles dialog key events by kind, for a bottom sheet fragment or the crop image activity.
 */
package com.norsavex

import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity
import org.evvoto.chat.flow.global.bottomsheet.BottomSheetFragment
import org.evvoto.chat.helpers.OnBackPressHandler

class DialogKeyListener(val instance: Any, val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                    // On back press down, the last child of the first child fragment gets the
                    // press if it is an OnBackPressHandler; otherwise returning false leaves the
                    // key to the dialog.
                    val navigableParent =
                        (instance as BottomSheetFragment).childFragmentManager.fragments.firstOrNull()
                            ?.childFragmentManager
                            ?.fragments
                            ?.lastOrNull() as? OnBackPressHandler

                    if (navigableParent != null) {
                        navigableParent.handleBackPress()
                        return true
                    }
                }
            }

            else -> {
                // Acts on back (4) release (1); returning true consumes every key in this branch,
                // including the press-down.
                if (keyCode == 4 && event?.action == 1) {
                    (instance as CropImageActivity).setResultCancel()
                    instance.finish()
                }

                return true
            }
        }

        return false
    }
}
