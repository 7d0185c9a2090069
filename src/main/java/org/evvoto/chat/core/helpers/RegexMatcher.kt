package org.evvoto.chat.core.helpers

import java.util.regex.Pattern

/**
 * What a text is scanned for when its matches are turned into links.
 */
enum class RegexMatcher {
    HashTag,
    Url;

    val instance: Pattern
        get() = when (this) {
            HashTag -> RegexHelper.hashTag
            Url -> RegexHelper.url
        }
}
