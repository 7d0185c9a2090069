/*
 * Defines the user repository contract and the two mappers between stored UserDb rows and domain
 * User values. Data flows from the caller as a User, through toUserDb into the table, and back
 * through toUser when read or observed. The mappers copy the same fields both ways, with one
 * exception: locked is never written, and every read sets it to null, so a User saved with locked
 * set comes back with locked null. Any field added to User or UserDb has to be added to both
 * mappers, or it is silently lost on one side of the round trip.
 */
package org.evvoto.chat.core.db

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.db.UniversalRepository
import org.evvoto.chat.core.domain.User

/**
 * Generic create, read and delete come from UniversalRepository over User keyed by UserId.
 */
interface UserRepository : UniversalRepository<User, UserId>{
    /**
     * Emits the current Users for the given ids and again after each change to the table.
     */
    fun updates(vararg ids: Int): Flow<List<User>?>
}

/**
 * Copies a stored UserDb row into a domain User field for field. locked is not stored, so it is
 * always null here.
 */
fun UserDb.toUser() = User(
    userBio = userBio,
    deleted = deleted,
    phonePrivate = phonePrivate,
    phoneCompany = phoneCompany,
    pendingValidation = pendingValidation,
    userRole = userRole,
    accountCategory = accountCategory,
    occupation = occupation,
    mobilePrivate = mobilePrivate,
    mobileCompany = mobileCompany,
    language = language,
    extendedUserId = extendedUserId,
    emailPrivate = emailPrivate,
    emailCompany = emailCompany,
    companyName = companyName,
    companyId = companyId,
    id = id,
    userStatus = userStatus,
    unionMemberVisibility = unionMemberVisibility,
    twitterUrl = twitterUrl,
    statusMessage = statusMessage,
    spaceId = spaceId,
    linkedinUrl = linkedinUrl,
    lastName = lastName,
    firstName = firstName,
    facebookUrl = facebookUrl,
    email = email,
    description = description,
    birthTimestamp = birthTimestamp,
    avatarUid = avatarUid,
    companyListIds = companyListIds,
    globalChatEnabled = globalChatEnabled,
    // Not stored in the database
    locked = null
)

/**
 * Copies a domain User into its UserDb row field for field; locked is not stored.
 */
fun User.toUserDb() = UserDb(
    id = id,
    avatarUid = avatarUid,
    birthTimestamp = birthTimestamp,
    description = description,
    email = email,
    facebookUrl = facebookUrl,
    firstName = firstName,
    lastName = lastName,
    linkedinUrl = linkedinUrl,
    spaceId = spaceId,
    statusMessage = statusMessage,
    twitterUrl = twitterUrl,
    unionMemberVisibility = unionMemberVisibility,
    userStatus = userStatus,
    companyId = companyId,
    companyName = companyName,
    deleted = deleted,
    emailCompany = emailCompany,
    emailPrivate = emailPrivate,
    extendedUserId = extendedUserId,
    language = language,
    mobileCompany = mobileCompany,
    mobilePrivate = mobilePrivate,
    occupation = occupation,
    userRole = userRole,
    pendingValidation = pendingValidation,
    phoneCompany = phoneCompany,
    phonePrivate = phonePrivate,
    accountCategory = accountCategory,
    userBio = userBio,
    globalChatEnabled = globalChatEnabled,
    companyListIds = companyListIds
)
