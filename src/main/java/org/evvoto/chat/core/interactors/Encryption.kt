package org.evvoto.chat.core.interactors

/**
 * Declares an internal marker interface with no members.
 */
internal interface Encryption
