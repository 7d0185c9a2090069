/*
 * Locale constants for German and English, with German as the default.
 */
package org.evvoto.chat.core.api

import java.util.Locale

object LanguageProvider {

	val GERMAN = Locale("de")
	val ENGLISH = Locale("en")
	val DEFAULT = GERMAN
}
