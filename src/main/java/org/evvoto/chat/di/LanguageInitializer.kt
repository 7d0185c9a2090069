/*
 * Sets up Lingver for the application with a LanguageProvider locale. InitializersModule runs it
 * as an AppInit.
 */
package org.evvoto.chat.di

import android.app.Application

import com.yariksoffice.lingver.Lingver

import org.evvoto.chat.core.api.LanguageProvider

class LanguageInitializer(private val application: Application) : () -> Unit {
    override fun invoke() {
        val language: String? = null
        val locale = when (language) {
            "de" -> LanguageProvider.GERMAN
            "en" -> LanguageProvider.ENGLISH
            else -> LanguageProvider.DEFAULT
        }
        Lingver.init(application, locale)
    }
}
