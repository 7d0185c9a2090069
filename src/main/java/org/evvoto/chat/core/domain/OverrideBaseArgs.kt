/*
 * Parcelable bundle of a theme flag and two email strings, shared by both override cases.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverrideBaseArgs(
    val isLightTheme: Boolean,
    val backendEmail: String,
    val formEmail: String
) : Parcelable
