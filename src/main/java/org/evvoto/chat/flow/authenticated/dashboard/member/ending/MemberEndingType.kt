/*
 * Sealed, Parcelable outcomes of the member register and upgrade flows, split into success and
 * error branches, so a `when` over them must cover all four cases.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MemberEndingType : Parcelable {
    sealed class Success : MemberEndingType() {

        @Parcelize object Register : Success()
        @Parcelize data class Upgrade(val logoutUser: Boolean) : Success()
    }

    sealed class Error : MemberEndingType() {

        @Parcelize data class Register(val memberId: String, val dateOfBirth: Long) : Error()
        @Parcelize data class Upgrade(val text: String) : Error()
    }
}
