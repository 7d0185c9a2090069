package org.evvoto.chat.core.db

/**
 * A user id as stored in the users tables.
 */
typealias UserId = Int
