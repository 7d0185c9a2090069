/*
 * Binds an editable text row whose view is reused across items. Each bind first detaches the
 * watcher left by the previous bind. It then copies the item's input options, enabled state,
 * output and hint onto the views, and finally attaches a fresh watcher that sends every text
 * change to this item's callback.
 */
package org.evvoto.chat.flow.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticInputFieldBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.applyOutput
import org.evvoto.chat.helpers.getBindingContext

class InputFieldViewHolder(parent: ViewGroup) : BaseViewHolder<InputFieldItem, RowStaticInputFieldBinding>(
    parent,
    RowStaticInputFieldBinding::inflate
) {

    /**
     * Watcher added by the last bind, kept so the next bind can remove it; null before the first
     * bind.
     */
    private var textWatcher: TextWatcher? = null

    override fun onBindItem(item: InputFieldItem) {
        // Without this, a reused row would keep calling the callbacks of every item it had shown
        // before.
        textWatcher?.let { binding.input.removeTextChangedListener(it) }
        binding.input.let { inputView ->
            if (inputView.inputType != item.textInputOptions.inputType) {
                inputView.inputType = item.textInputOptions.inputType
            }
            inputView.imeOptions = item.textInputOptions.imeOptions
            // The field keeps at least this many lines of height, even when empty.
            inputView.minLines = item.textInputOptions.lines
        }
        binding.inputLayout.let { layout ->
            layout.isEnabled = item.isEnabled
            layout.applyOutput(output = item.output)
            layout.hint = item.hint?.resolve(binding.getBindingContext())
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text, not the changed range.
                item.onTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        binding.input.addTextChangedListener(watcher)
        // Stored only after attaching, so the next bind removes exactly this watcher.
        textWatcher = watcher
    }
}
