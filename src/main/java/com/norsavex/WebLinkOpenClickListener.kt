/*
 * Handles the confirming button of a web link dialog. The dialog's positive handler runs first,
 * and then the dialog's URL is opened with an ACTION_VIEW intent. When nothing resolves the
 * intent, an error toast is shown instead.
 */
package com.norsavex

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import de.evvoto.app.R
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.WebLinkNavigationConfirmationDialog
import org.evvoto.chat.helpers.showToast

class WebLinkOpenClickListener(

    @JvmField val dialog: WebLinkNavigationConfirmationDialog,

    @JvmField val context: Context

) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.positive.onClick()

        val intent = Intent(Intent.ACTION_VIEW)

        val url = dialog.url
        var uri = Uri.parse(url)

        // A URL without a scheme gets https as its scheme.
        if (uri.scheme == null) {
            uri = Uri.parse("https://$url")
        }

        intent.data = uri
        // A null from resolveActivity means no activity was found for the intent, so startActivity
        // is skipped rather than risking a failure to launch.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.showToast(context.getString(R.string.generic_unknown_error), ToastType.ERROR)
        }
    }
}
