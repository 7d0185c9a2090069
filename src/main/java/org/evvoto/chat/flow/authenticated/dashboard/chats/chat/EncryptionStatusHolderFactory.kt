/*
 * Function object that creates a new EncryptionInfoViewHolder for the given parent on each call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.ViewGroup

internal object EncryptionStatusHolderFactory : (ViewGroup) -> EncryptionInfoViewHolder {

    override fun invoke(parent: ViewGroup): EncryptionInfoViewHolder {
        return EncryptionInfoViewHolder(parent)
    }
}
