/*
 * Compiled patterns for hashtags, for mentions (which also allow dots and hyphens) and for web
 * URLs.
 */
package org.evvoto.chat.core.helpers

import android.util.Patterns
import java.util.regex.Pattern

object RegexHelper {

    val hashTag: Pattern = Pattern.compile("#[\\p{L}\\p{N}_]+")

    val mention: Pattern = Pattern.compile("@[\\p{L}\\p{N}_.\\-]+")

    val url: Pattern = Patterns.WEB_URL
}
