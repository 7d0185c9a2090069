/*
 * Parcelable snapshot of another user's profile fields, usually built from a User through create.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code for every constructor property.
 */
@Parcelize
data class ForeignProfileArgs(
    val userId: Int,
    val navigateFurther: Boolean?,
    val userStatus: UserStatus?,
    val firstName: String?,
    val lastName: String?,
    val userAvatar: String?,
    val company: String?,
    val userRole: List<UserOrganizationRole>?,
    val isMember: Boolean?,
    val isChatEnabled: Boolean?
): Parcelable
{
    companion object {
        /**
         * Copies user fields mostly unchanged; globalChatEnabled is compared to true, so a null
         * value becomes false instead of staying null.
         */
        fun create(user: User, navigateFurther: Boolean) : ForeignProfileArgs
        {
            return ForeignProfileArgs(
                userId = user.id,
                navigateFurther = navigateFurther,
                userStatus = user.userStatus,
                firstName = user.firstName,
                lastName = user.lastName,
                userAvatar = user.avatarUid,
                company = user.companyName,
                userRole = user.userRole,
                isMember = user.unionMemberVisibility,
                isChatEnabled = user.globalChatEnabled == true)
        }
    }
}
