package org.evvoto.chat.core.domain

/** The user's id and name as a [SimpleUser]; a user marked deleted stays deleted. */
fun User.toSimpleUser() = SimpleUser(id, firstName, lastName, deleted ?: firstName.isNullOrBlank())
