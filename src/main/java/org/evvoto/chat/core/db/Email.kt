package org.evvoto.chat.core.db

/**
 * An e-mail address as stored in the users tables.
 */
typealias Email = String
