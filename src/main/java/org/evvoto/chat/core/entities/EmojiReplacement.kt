/*
 * Pairs an emoticon, matched as literal text, with the emoji that replaces it.
 */
package org.evvoto.chat.core.entities

data class EmojiReplacement(
    val regex: String,
    val emojiUnicode: String
)
