/*
 * Contract for a view model offering one LiveData of any value type.
 */
package org.evvoto.chat.helpers

import androidx.lifecycle.LiveData

interface DynamicViewModel {
	val dynamicData: LiveData<out Any?>
}
