/*
 * Cancels the crop screen's result each time the back-press callback fires, by calling
 * setResultCancel on the activity.
 */
package com.norsavex

import androidx.activity.OnBackPressedCallback
import com.canhub.cropper.CropImageActivity

class CropBackPressCallback(val activity: CropImageActivity): (OnBackPressedCallback) -> Unit {

    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {
        activity.setResultCancel()
    }
}
