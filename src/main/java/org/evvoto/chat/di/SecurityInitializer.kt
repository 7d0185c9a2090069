/*
 * On devices below API level 29, inserts Conscrypt as the security provider at position 1, the
 * highest priority. On newer devices it does nothing.
 */
package org.evvoto.chat.di

import android.os.Build

import java.security.Security

import org.conscrypt.Conscrypt

object SecurityInitializer : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT < 29) {
            Security.insertProviderAt(
                Conscrypt.newProvider(),
                1
            )
        }
    }
}
