/*
 * Declares loading a string resource for a given locale code.
 */
package org.evvoto.chat.core.entities

import androidx.annotation.StringRes

interface StringResourceLoader {

    fun loadString(@StringRes id: Int, localeCode: String): String
}
