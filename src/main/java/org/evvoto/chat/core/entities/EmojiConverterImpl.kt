/*
 * Replaces six text emoticons with emoji using plain string replacement.
 */
package org.evvoto.chat.core.entities

class EmojiConverterImpl : EmojiConverter {

  /**
   * The list is sorted so that longer patterns such as ":-)" are applied before shorter ones.
   */
  private val replacements = listOf(
    EmojiReplacement(":)", "\uD83D\uDE42"),
    EmojiReplacement(":-)", "\uD83D\uDE42"),
    EmojiReplacement(":(", "\uD83D\uDE41"),
    EmojiReplacement(":-(", "\uD83D\uDE41"),
    EmojiReplacement(";)", "\uD83D\uDE09"),
    EmojiReplacement(";-)", "\uD83D\uDE09")
  ).sortedByDescending { it.regex.length }

  override fun convert(text: String, addSpace: Boolean): String {
    var newText = text
    replacements.forEach { replacement ->
      val spacer = if (addSpace) " " else ""
      // The regex field is replaced as literal text, not as a regular expression.
      newText = newText.replace(
        replacement.regex + spacer,
        replacement.emojiUnicode + spacer
      )
    }
    return newText
  }
}
