/*
 * Initializes Kotpref with the context and gives it a Gson instance for Gson-backed preferences.
 * It runs as an AppInit.
 */
package org.evvoto.chat.di

import android.content.Context

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson

class KotprefInitializer(private val context: Context) : () -> Unit {
    override fun invoke() {
        Kotpref.init(context)
        Kotpref.gson = Gson()
    }
}
