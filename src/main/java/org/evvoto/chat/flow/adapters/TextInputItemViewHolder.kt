package org.evvoto.chat.flow.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norsavex.ParentTouchInterceptListener
import org.evvoto.chat.app.databinding.RowStaticEdittextBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setMaxLength
import org.evvoto.chat.helpers.updateText

class TextInputItemViewHolder(parent: ViewGroup) :
    BaseViewHolder<TextInputItem, RowStaticEdittextBinding>(parent,
        RowStaticEdittextBinding::inflate
    ) {

    init {
        binding.input.setOnTouchListener(ParentTouchInterceptListener())
    }

    override fun onBindItem(item: TextInputItem) {
        with(binding) {
            val input = input
            // Options are reapplied only when the input type changes, so items with the same input
            // type keep the IME options and lines already set.
            if (input.inputType != item.textInputOptions.inputType) {
                input.setInputType( item.textInputOptions.inputType)
                input.setImeOptions( item.textInputOptions.imeOptions)
                input.setMinLines(item.textInputOptions.lines)
            }

            // A null maxChars leaves any limit and counter set by an earlier bind in place.
            item.maxChars?.let { maxChars ->
                input.setMaxLength(maxChars)
                wrapper.counterMaxLength = maxChars
                wrapper.isCounterEnabled = true
            }

            divider.isVisible = item.showDivider

            // This runs before this bind's watcher is attached, so that watcher is not fired by
            // it.
            input.updateText(item.text)
            input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Passes the whole current text, not just the changed range, after every edit.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    item.onTextChanged(s.toString())
                }
            })
        }

    }
}
