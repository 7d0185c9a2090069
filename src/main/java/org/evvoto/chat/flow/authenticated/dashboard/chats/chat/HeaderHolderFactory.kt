/*
 * Header factory; each call builds a new TitleViewHolder, sharing its holder type with the footer
 * factory.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.ViewGroup

internal object HeaderHolderFactory : (ViewGroup) -> TitleViewHolder {

    override fun invoke(parent: ViewGroup): TitleViewHolder {
        return TitleViewHolder(parent)
    }
}
