/*
 * Parcelable settings for one microsite screen: an optional title string resource, the content
 * source, the toolbar theme and the WebView zoom and viewport flags.
 */
package org.evvoto.chat.flow.global.microsite

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class MicrositeArgs(
        @StringRes val title: Int?,
        val type: MicrositeType,
        val lightTheme: Boolean = false,
        val supportZoom: Boolean = true,
        val useWideViewPort: Boolean = true
) : Parcelable
