/*
 * Returns the hosting activity's ViewModelStore, so ViewModels are shared across its fragments;
 * throws when detached.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
