/*
 * Contract for pulling a link out of a post or text.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.Post

@InternalChatAPI
interface LinkInteractor {
    fun extractLink(post: Post): String?

    fun findUrl(text: String?): String?
}
