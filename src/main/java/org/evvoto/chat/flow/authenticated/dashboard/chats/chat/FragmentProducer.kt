/*
 * Wraps a fragment as a no-argument function returning that same fragment.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
