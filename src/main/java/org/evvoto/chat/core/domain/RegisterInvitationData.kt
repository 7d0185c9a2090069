/*
 * Pairs a login with a hint; Parcelize generates the Parcelable code so instances can travel in a
 * Bundle or Intent.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterInvitationData(val login: String, val hint: String) : Parcelable
