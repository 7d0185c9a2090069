/*
 * Wraps the ending type as a Parcelable so it can travel as navigation arguments.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberEndingArgs(
    val type: MemberEndingType
) : Parcelable
