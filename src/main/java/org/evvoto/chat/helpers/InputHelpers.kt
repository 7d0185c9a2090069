package org.evvoto.chat.helpers

import android.text.Editable
import android.view.View
import android.view.ViewParent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import de.evvoto.app.R
import org.evvoto.chat.core.entities.Output

/*
 * Names under which callers bind a field's Output (value and errors) and set texts: each forwards
 * to bindInput, bindChecked or setTextKeepCursor of ViewHelper.kt.
 */

fun TextInputLayout.bindOutput(output: Output<*>) = bindInput(output)

@JvmName("bindOutputTo")
fun bindOutput(layout: TextInputLayout, output: Output<*>) = layout.bindInput(output)

fun CheckBox.bindOutput(output: Output<*>) = bindChecked(output)

fun TextInputLayout.setOutput(output: Output<*>) = bindInput(output)

fun TextInputLayout.applyOutput(output: Output<*>) = bindInput(output)

fun TextInputLayout.bindLayoutOutput(output: Output<*>) = bindInput(output)

/** Shows only the field's first error; the text is the user's. */
fun TextInputLayout.setErrorText(output: Output<*>) {
    isErrorEnabled = !output.errors.isNullOrEmpty()
    error = output.errors.firstOrNull()?.toString()
}

fun bindCheckbox(checkBox: CheckBox, output: Output<*>) = checkBox.bindChecked(output)

fun bindCheckBoxOutput(checkBox: CheckBox, output: Output<*>) = checkBox.bindChecked(output)

fun CheckBox.bindCheckedOutput(output: Output<*>) = bindChecked(output)

private fun View.inputLayout(): TextInputLayout? {
    var parent: ViewParent? = parent
    while (parent != null && parent !is TextInputLayout) parent = parent.parent
    return parent as? TextInputLayout
}

fun EditText.showInputError(message: CharSequence?) {
    inputLayout()?.error = message
}

fun EditText.hideInputError() {
    inputLayout()?.error = null
}

fun EditText.addAfterTextChangeListener(action: (Editable?) -> Unit) = doAfterTextChanged(action)

fun EditText.setTextSafely(text: String) = setTextKeepCursor(text)

fun EditText.setInputText(text: String?) = setTextKeepCursor(text.orEmpty())

fun EditText.updateText(text: String) = setTextKeepCursor(text)

/**
 * Once the keyboard is gone the field gives up its focus, so the cursor no longer blinks in it.
 */
fun EditText.onKeyboardClosed() = clearFocus()

fun TextView.setTextOrEmpty(text: String?) {
    this.text = text.orEmpty()
}

fun TextView.setTextValue(text: CharSequence?) {
    this.text = text
}

fun EditText.setTextValue(text: CharSequence?) = setTextKeepCursor(text?.toString().orEmpty())

fun View.setVisibleIf(show: Boolean?) {
    isVisible = show == true
}

/** A password rule: ticked and in the accent colour once it is met, grey while it is not. */
fun TextView.setValidationState(valid: Boolean) {
    setTextColor(ContextCompat.getColor(context, if (valid) R.color.active else R.color.greyMedium1))
    setCompoundDrawablesWithIntrinsicBounds(if (valid) R.drawable.check_accent else 0, 0, 0, 0)
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.hideRecycler() {
    visibility = View.GONE
}

/** Marks the view as pressed for a moment, to show the user where they landed. */
fun View.highlight() {
    isPressed = true
    postDelayed({ isPressed = false }, 600)
}
