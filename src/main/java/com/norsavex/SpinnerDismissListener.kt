/*
 * On dismiss, removes the dialog's dismissListener from items, undoing the observeForever made on
 * show so the observer does not outlive the dialog.
 */
package com.norsavex

import android.content.DialogInterface
import org.evvoto.chat.flow.unauthenticated.register.MultiSelectSpinnerDialog

class SpinnerDismissListener(val dialog: MultiSelectSpinnerDialog<*>) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        dialog.items.removeObserver(dialog.dismissListener)
    }

}
