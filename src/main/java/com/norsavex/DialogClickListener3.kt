/*
 * Routes a dialog click by mode: in mode 0, list index 0 gives CAMERA and any other index gives
 * GALLERY; any other mode passes the dialog itself to the callback.
 */
package com.norsavex

import android.content.DialogInterface
import com.canhub.cropper.CropImageActivity

class DialogClickListener3(val mode: Int, val callback: (Any) -> Unit): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            // For example, with two items, which 1 yields GALLERY; the Any-typed callback must
            // cast what it gets according to the mode it was built with.
            0 -> callback.invoke(if (which == 0) CropImageActivity.Source.CAMERA else CropImageActivity.Source.GALLERY)
            else -> callback.invoke(dialog!!)
        }
    }
}
