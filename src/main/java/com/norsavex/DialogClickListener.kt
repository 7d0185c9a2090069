/*
 * Handles a dialog button click by kind, ignoring which button was pressed: running a callback,
 * opening the system screen for setting a new password, or triggering a link dialog's negative
 * action.
 */
package com.norsavex

import android.content.DialogInterface
import android.content.Intent
import org.evvoto.chat.MainActivity
import org.evvoto.chat.helpers.WebLinkNavigationConfirmationDialog

class DialogClickListener(val instance: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (kind) {
            0 -> (instance as Function0<*>).invoke()
            1 -> (instance as MainActivity).startActivity(Intent("android.app.action.SET_NEW_PASSWORD"))
            else -> {
                val dialog = instance as WebLinkNavigationConfirmationDialog
                dialog.negative.onClick()
                // Skipped when the listener receives no dialog interface.
                dialogInterface?.dismiss()
            }
        }
    }
}
