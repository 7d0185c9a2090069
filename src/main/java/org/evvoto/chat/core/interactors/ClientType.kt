/*
 * Two client kinds, with no fields or behaviour attached to them.
 */
package org.evvoto.chat.core.interactors

enum class ClientType {
    USER, PROBLEM_MANAGER
}
