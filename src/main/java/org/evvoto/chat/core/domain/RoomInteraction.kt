/*
 * Three interactions on posts: commenting, supporting and creating issues.
 */
package org.evvoto.chat.core.domain

enum class RoomInteraction {
    POST_COMMENTING,
    POST_SUPPORTING,
    POST_ISSUE_CREATION
}
