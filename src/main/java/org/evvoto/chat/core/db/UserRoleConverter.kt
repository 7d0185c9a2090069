/*
 * Declares an empty converter class with no members, state or behaviour.
 */
package org.evvoto.chat.core.db

class UserRoleConverter
