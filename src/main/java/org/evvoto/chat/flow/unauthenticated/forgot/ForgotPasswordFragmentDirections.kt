/*
 * Holds no navigation actions. The private constructor prevents creating instances.
 */
package org.evvoto.chat.flow.unauthenticated.forgot

class ForgotPasswordFragmentDirections private constructor() {
    companion object {
    }
}
