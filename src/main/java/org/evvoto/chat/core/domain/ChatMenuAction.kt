/*
 * Lists three chat menu actions; ordinals follow the declared order.
 */
package org.evvoto.chat.core.domain

enum class ChatMenuAction {
    TAKE_A_PHOTO,
    LIBRARY,
    DOCUMENT
}
