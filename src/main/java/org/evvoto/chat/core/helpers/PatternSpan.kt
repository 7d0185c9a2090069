package org.evvoto.chat.core.helpers

import java.util.regex.Pattern

/**
 * A span that is set on every match of the pattern.
 */
data class PatternSpan(val pattern: Pattern, val span: Any)
