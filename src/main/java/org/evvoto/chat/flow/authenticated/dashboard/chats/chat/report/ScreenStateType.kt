/*
 * Names three screen states, all prefixed CHAT, for this report package.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

enum class ScreenStateType {
    CHAT_INVISIBLE, CHAT_FULL, CHAT_PART
}
