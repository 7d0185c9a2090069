/*
 * Truncates input at maxLength through LengthFilter and shows a formatted toast when an edit would
 * go past it.
 */
package org.evvoto.chat.helpers

import android.content.Context
import android.text.InputFilter
import android.text.Spanned

class InputLengthFilter(private val messageResId: Int, private val maxLength: Int, private val context: Context, private val toastType: ToastType, private val offsetProvider: () -> Int) : InputFilter.LengthFilter(maxLength) {
	private var lastLength = 0

	override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
		// This is the length after the edit: 10 chars with 3..5 replaced by 5 new chars gives 13.
		// lastLength keeps the same overflowing length from toasting twice.
		val newLength = dest?.length.orZero() - (dend - dstart) + (end - start)
		if (newLength > maxLength && newLength != lastLength) context.showToast(context.getString(messageResId, maxLength), toastType, extraOffset = offsetProvider())
		lastLength = newLength

		return super.filter(source, start, end, dest, dstart, dend)
	}
}
