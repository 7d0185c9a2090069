/*
 * Exposes read-only LiveData of any type, possibly null, for the static list.
 */
package org.evvoto.chat.helpers

import androidx.lifecycle.LiveData

interface StaticViewModel {
    val staticData: LiveData<out Any?>
}
