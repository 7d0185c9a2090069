/*
 * Contract exposing footer content as a LiveData of any value type.
 */
package org.evvoto.chat.helpers

import androidx.lifecycle.LiveData

interface FooterViewModel {
	val footerData: LiveData<out Any?>
}
