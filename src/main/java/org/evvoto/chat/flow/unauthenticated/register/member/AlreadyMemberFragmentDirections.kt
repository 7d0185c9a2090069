/*
 * Offers no navigation actions: the private constructor prevents instances and the companion is
 * empty.
 */
package org.evvoto.chat.flow.unauthenticated.register.member

class AlreadyMemberFragmentDirections private constructor() {
    companion object
}
