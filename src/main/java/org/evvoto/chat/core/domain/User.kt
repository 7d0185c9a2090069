/*
 * Holds one chat user's profile (identity, contact details, social links, company, role and
 * account flags) as an immutable value that Android can pass between components in a Parcel.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so each field type must
 * be one it supports. Only id and companyListIds are non-null; companyListIds may be empty.
 */
@Parcelize
data class User(
    val id: Int,
    val avatarUid: String?,
    val birthTimestamp: Long?,
    val description: String?,
    val email: String?,
    val facebookUrl: String?,
    val firstName: String?,
    val lastName: String?,
    val linkedinUrl: String?,
    val spaceId: Int?,
    val statusMessage: String?,
    val twitterUrl: String?,
    val unionMemberVisibility: Boolean?,
    val userStatus: UserStatus?,
    val companyId: Int?,
    val companyName: String?,
    val emailCompany: String?,
    val emailPrivate: String?,
    val extendedUserId: Int?,
    val language: String?,
    val mobileCompany: String?,
    val mobilePrivate: String?,
    val occupation: String?,
    val accountCategory: AccountCategory?,
    val userRole: List<UserOrganizationRole>?,
    val pendingValidation: Boolean?,
    val phoneCompany: String?,
    val phonePrivate: String?,
    val deleted: Boolean?,
    val userBio: String?,
    val globalChatEnabled: Boolean?,
    val locked: Boolean?,
    val companyListIds: List<Int>
) : Parcelable
