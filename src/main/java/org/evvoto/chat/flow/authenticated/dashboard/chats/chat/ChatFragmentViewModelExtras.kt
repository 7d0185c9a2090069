package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the CreationExtras for the chat fragment's view model. The owner is resolved lazily,
 * and only when the producer gives no extras.
 */
class ChatFragmentViewModelExtras(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        var ws: CreationExtras
        var owner: ViewModelStoreOwner? = null

        // Check if extrasProducer is not null and invoke it to get the CreationExtras
        val maybeExtras = extrasProducer?.invoke()
        if (maybeExtras != null) {
            ws = maybeExtras
        } else {
            // Get the owner from the lazy delegate
            owner = ownerLazy.value
            // If the owner is a HasDefaultViewModelProviderFactory, take its default CreationExtras, else use empty extras
            val maybeFactory = owner as? HasDefaultViewModelProviderFactory
            // An owner without a default factory gets CreationExtras.Empty, so the result is never
            // null.
            ws = maybeFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }

        // Return the CreationExtras
        return ws
    }
}
