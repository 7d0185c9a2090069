/*
 * Enumerates three account categories, identified only by short codes.
 */
package org.evvoto.chat.core.domain

enum class AccountCategory {
    INT,
    MTG,
    ANO
}
