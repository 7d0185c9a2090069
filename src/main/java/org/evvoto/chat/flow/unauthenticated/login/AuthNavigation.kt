/*
 * Names the two screens a signed-out user can be sent to.
 */
package org.evvoto.chat.flow.unauthenticated.login

enum class AuthNavigation {
    LOGIN, FIRST_RUN
}
