/*
 * Adapts one lambda to TextWatcher, passing it the text after each edit; the before-change and
 * during-change callbacks do nothing.
 */
package org.evvoto.chat.helpers

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangeWatcher(private val action: (Editable?) -> Unit) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        action(p0)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}
