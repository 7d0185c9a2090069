/*
 * Loads string resources in a requested locale by building one Resources object per configured
 * locale code at construction. A code that was not configured falls back to the context's own
 * resources. When a lookup fails, the failure is logged and an empty string is returned.
 */
package org.evvoto.chat.core.entities

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StringRes
import java.util.Locale
import timber.log.Timber

internal class StringResourceLoaderImpl(
    private val context: Context,
    locales: List<String>
) : StringResourceLoader {

    private val resourcesByLocale: MutableMap<String, Resources> = mutableMapOf()

    init {
        // Each code gets a copy of the current configuration with only the locale changed, so
        // every other setting is kept.
        locales.forEach { localeCode ->
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale(localeCode))

            context.createConfigurationContext(configuration)
                .resources
                .also { resources -> resourcesByLocale[localeCode] = resources }
        }
    }

    override fun loadString(@StringRes id: Int, localeCode: String): String {
        return try {
            resourcesByLocale.getOrDefault(localeCode, context.resources).getString(id)
        } catch (e: Exception) {
            null
        } ?: run {
            Timber.i("Unable to load string resource '$id' of '$localeCode' locale")
            ""
        }
    }
}
