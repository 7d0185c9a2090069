/*
 * Supplies ViewModel creation extras from the fragment's hosting activity, with an optional
 * producer taking priority; throws if the fragment is detached.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
