package org.evvoto.chat.helpers

import android.content.Intent
import android.net.Uri

/*
 * Intents for opening, sending and choosing: a file's content URI is handed out readable.
 */

/** A chooser for the first intent that also offers the others. */
fun chooserIntent(title: CharSequence?, vararg intents: Intent): Intent =
    Intent.createChooser(intents.first(), title).apply {
        if (intents.size > 1) putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.drop(1).toTypedArray())
    }

fun createChooser(title: CharSequence?, vararg intents: Intent): Intent = chooserIntent(title, *intents)

fun createChooserIntent(title: CharSequence?, vararg intents: Intent): Intent = chooserIntent(title, *intents)

fun viewIntent(uri: Uri, mimeType: String?): Intent = Intent(Intent.ACTION_VIEW)
    .setDataAndType(uri, mimeType)
    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

fun getViewIntent(uri: Uri, mimeType: String?): Intent = viewIntent(uri, mimeType)

fun createOpenFileIntent(uri: Uri, mimeType: String?): Intent = viewIntent(uri, mimeType)

fun shareIntent(uri: Uri, mimeType: String?): Intent = Intent(Intent.ACTION_SEND)
    .setType(mimeType)
    .putExtra(Intent.EXTRA_STREAM, uri)
    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

fun getSendIntent(uri: Uri, mimeType: String?): Intent = shareIntent(uri, mimeType)
