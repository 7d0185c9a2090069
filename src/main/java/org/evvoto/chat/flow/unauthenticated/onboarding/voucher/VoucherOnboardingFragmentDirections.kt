/*
 * Declares no navigation actions for the voucher screen, and the class cannot be instantiated.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.voucher

class VoucherOnboardingFragmentDirections private constructor() {
    companion object {
    }
}
