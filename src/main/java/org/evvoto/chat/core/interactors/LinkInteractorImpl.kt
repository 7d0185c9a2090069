/*
 * Finds the first web URL in a post's description, but only when the post enables link previews.
 */
package org.evvoto.chat.core.interactors

import android.util.Patterns
import org.evvoto.chat.core.domain.Post
import java.net.URL
import java.util.regex.Pattern

@InternalChatAPI
class LinkInteractorImpl: LinkInteractor {
    private val urlPattern: Pattern = Patterns.WEB_URL

    override fun extractLink(post: Post): String? {
        // A null showLinkPreview counts as false, so no link is returned.
        return if (post.showLinkPreview == true) {
            findUrl(post.description)
        } else {
            null
        }
    }

    override fun findUrl(text: String?): String? = text?.let {
        val matcher = urlPattern.matcher(it)
        if (matcher.find()) {
            val url = matcher.group(0)
            try {
                URL(url)
                url
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }
}
