/*
 * Chooses the WebView source: Data is inlined into a bundled HTML template, and Url is loaded as
 * given.
 */
package org.evvoto.chat.flow.global.microsite

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class MicrositeType : Parcelable {
    @Parcelize
    data class Data(val rawData: String, val encoding: String?) : MicrositeType()

    @Parcelize
    data class Url(val url: String) : MicrositeType()
}
