/*
 * Contract for replacing text emoticons in a string with emoji characters.
 */
package org.evvoto.chat.core.entities

interface EmojiConverter {

  fun convert(text: String, addSpace: Boolean): String
}
