/*
 * Declares a class that holds a RandomKeyProvider and takes an Android Context.
 */
package org.evvoto.chat.core.db

import android.content.Context

class DatabaseCreator(private val randomKeyProvider: RandomKeyProvider, context: Context)
