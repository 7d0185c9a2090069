/*
 * Holds no navigation actions. The private constructor prevents creating instances.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.email_sent

class ForgotPasswordEmailSentFragmentDirections private constructor() {
    companion object {
    }
}
