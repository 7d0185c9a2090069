/*
 * Bundles a pre-registered user, a link type, an optional hint and a code; @Parcelize generates
 * the Parcelable code.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreRegisterData(
    val data: PreRegisteredUser,
    val type: RegistrationLinkType,
    val hint: String?,
    val swtCode: String,
) : Parcelable
