/*
 * Lists the post content kinds; UNSPECIFIED is declared first, so it has ordinal zero.
 */
package org.evvoto.chat.core.domain

enum class PostContentType {
    UNSPECIFIED,
    NEWS,
    POLL,
    QUIZ,
    ISSUE,
    POST,
}
