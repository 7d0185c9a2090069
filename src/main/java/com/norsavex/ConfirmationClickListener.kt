/*
 * Handles a dialog button press: kind 0 runs the ConfirmationDialog's positive handler, and any
 * other kind runs its negative handler and then dismisses the dialog.
 */
package com.norsavex

import android.content.DialogInterface
import org.evvoto.chat.helpers.ConfirmationDialog

class ConfirmationClickListener(

    @JvmField val dialog: ConfirmationDialog,

    @JvmField val kind: Int

) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (kind) {

            0 -> dialog.positive?.onClick()

            else -> {
                dialog.negative?.onClick()
                dialogInterface!!.dismiss()
            }

        }
    }
}
