/*
 * Wraps any Store as a cleanable that calls clearAll on it.
 */
package org.evvoto.chat.core.stores

import com.dropbox.android.external.store4.Store
import org.evvoto.chat.core.entities.cleanable

fun Store<*,*>.asCleanable() = cleanable {
    clearAll()
}
