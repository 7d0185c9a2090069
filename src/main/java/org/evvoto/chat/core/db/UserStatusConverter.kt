/*
 * Parses a nullable string into a UserStatus constant and keeps null as null.
 */
package org.evvoto.chat.core.db

import org.evvoto.chat.core.domain.UserStatus

class UserStatusConverter {
    companion object {
        @JvmStatic
        fun parseUserStatus(scopesString: String?): UserStatus? {
            // Names that do not match a constant exactly, including in case, throw
            // IllegalArgumentException.
            return scopesString?.let { UserStatus.valueOf(it) }
        }
    }
}
