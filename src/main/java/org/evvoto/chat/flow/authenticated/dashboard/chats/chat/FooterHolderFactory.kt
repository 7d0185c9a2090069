/*
 * Footer factory; each call builds a new TitleViewHolder, the same type the header factory
 * returns.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.ViewGroup

internal object FooterHolderFactory : (ViewGroup) -> TitleViewHolder {

    override fun invoke(parent: ViewGroup): TitleViewHolder {
        return TitleViewHolder(parent)
    }
}
