/*
 * Returns the hosting activity's default ViewModel factory at each call; throws while the fragment
 * has no activity.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
