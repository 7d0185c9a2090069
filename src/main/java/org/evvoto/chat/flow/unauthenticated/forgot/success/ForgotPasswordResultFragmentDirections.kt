/*
 * Declares no navigation actions, and its private constructor blocks instantiation.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.success

class ForgotPasswordResultFragmentDirections private constructor() {
    companion object
}
