/*
 * Parcelable user record where only login may be null; @Parcelize generates the code that writes
 * and reads each field.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreRegisteredUser(
    val firstName: String,
    val lastName: String,
    val salutation: Salutation,
    val login: String?,
    val memberId: String,
    val title: String,
) : Parcelable
