/*
 * Holds an empty class whose only member is an empty companion object.
 */
package org.evvoto.chat.flow.unauthenticated.register.details

class RegisterDetailsFragmentDirections {
    companion object
}
