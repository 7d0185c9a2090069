/*
 * Handles an activity result for CropImageActivity: a usable Uri is stored in O1 and given to
 * setImageUriAsync on Q1 when Q1 is not null, and otherwise H() is called. Kind 0 reads the Uri
 * from the result itself, while other kinds read a Boolean and then take the Uri from S1.
 */
package com.norsavex

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageActivity

class CropResultCallback(
    @JvmField val activity: CropImageActivity,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val uri = result as Uri?

                if (uri == null) activity.H() else {
                    activity.O1 = uri

                    activity.Q1?.setImageUriAsync(uri)
                }
            }

            else -> {
                // A false result and a true result with S1 null both end in H().
                if (result as Boolean) {
                    val cropUri = activity.S1

                    if (cropUri == null) activity.H() else {
                        activity.O1 = cropUri

                        activity.Q1?.setImageUriAsync(cropUri)
                    }
                } else
                    activity.H()
            }
        }
    }
}
