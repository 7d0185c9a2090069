/*
 * Dialog button listener whose behavior is fixed by a mode given at construction.
 */
package com.norsavex;

import android.content.DialogInterface;


public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogClickListener2(int mode) {
        this.mode = mode;
    }

    // Mode 0 dismisses the dialog, any other mode terminates the process.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // System.exit(-1) stops the whole process with status -1, so nothing after the
                // click runs, including any other dialog handling.
                System.exit(-1);
        }
    }
}
