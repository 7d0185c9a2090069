package org.evvoto.chat.core.db

import org.evvoto.chat.core.domain.User

/**
 * Copies a stored UserDb row into a domain User field for field. companyLists is always null here,
 * so only companyListIds carries a user's lists out of this mapping.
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
    userId = userId,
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
    // Not stored in the database
    companyLists = null,
    globalChatEnabled = globalChatEnabled
)
