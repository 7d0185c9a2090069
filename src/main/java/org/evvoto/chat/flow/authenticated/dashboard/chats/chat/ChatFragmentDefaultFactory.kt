package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Picks the view model factory: the owner's default factory when it has one, otherwise the
 * fragment's. Reading ownerLazy here resolves the owner on the first call.
 */
class ChatFragmentDefaultFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Check if the value of the lazy delegate is a HasDefaultViewModelProviderFactory
        val hasFactory = ownerLazy.value as? HasDefaultViewModelProviderFactory

        // If it is not null, get the factory from it
        // Otherwise, get the factory from the fragment
        val defaultFactory = hasFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

        // Return the default factory
        return defaultFactory
    }
}
