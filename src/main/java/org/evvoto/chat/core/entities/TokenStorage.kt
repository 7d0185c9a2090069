/*
 * Holds nullable tokens in a store that can also be cleaned.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.Tokens

interface TokenStorage: Cleanable {
    var tokens: Tokens?
}
