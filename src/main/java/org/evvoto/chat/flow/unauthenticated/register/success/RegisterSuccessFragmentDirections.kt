/*
 * Has no navigation actions: the constructor is private and the companion is empty.
 */
package org.evvoto.chat.flow.unauthenticated.register.success

class RegisterSuccessFragmentDirections private constructor() {
    companion object
}
