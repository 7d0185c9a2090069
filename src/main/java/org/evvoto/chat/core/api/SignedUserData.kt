/*
 * Immutable value class holding a user id, company details, nullable name and email fields, and a
 * cross-company chat flag.
 */
package org.evvoto.chat.core.api

data class SignedUserData(
    val id: Int,
    val company: String?,
    val companyId: Int,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val crossCompanyChatEnabled: Boolean
)
