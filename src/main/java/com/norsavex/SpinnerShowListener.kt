/*
 * On show, observes the dialog's items forever with dismissListener; it stays attached until the
 * dismiss listener removes it.
 */
package com.norsavex

import android.content.DialogInterface
import org.evvoto.chat.flow.unauthenticated.register.MultiSelectSpinnerDialog

class SpinnerShowListener(val dialog: MultiSelectSpinnerDialog<*>) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        dialog.items.observeForever(dialog.dismissListener)
    }

}
