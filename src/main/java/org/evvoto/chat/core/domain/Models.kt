/*
 * Maps User, RoomMember and Post to SimpleUser or User by copying the fields they share.
 */
package org.evvoto.chat.core.domain

fun User.userToSimpleUser(): SimpleUser = SimpleUser(id, firstName, lastName, deleted == true)

/**
 * Arguments are positional, so they must follow User's constructor order; unset fields are null.
 */
fun RoomMember.roomMemberToUser(): User = User(
    id,
    avatarId,
    null,
    null,
    email,
    null,
    firstName,
    lastName,
    null,
    null,
    null,
    null,
    null,
    userStatus,
    company?.id,
    company?.name,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    userOrganizationRoles,
    null,
    null,
    null,
    deleted,
    null,
    globalChatEnabled,
    null,
    emptyList(),
)

/**
 * Throws when authorId is null.
 */
fun Post.postToSimpleUser(): SimpleUser = SimpleUser(authorId!!, firstName, lastName, userDeleted == true)
