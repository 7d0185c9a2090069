/*
 * Lists eight post states; UNSPECIFIED is declared first, so it has ordinal zero.
 */
package org.evvoto.chat.core.domain

enum class PostStateType {
    UNSPECIFIED,
    DRAFT,
    PUBLISHED,
    UNPUBLISHED,
    STOPPED,
    IN_PROGRESS,
    RESOLVED,
    CLOSED,
}
