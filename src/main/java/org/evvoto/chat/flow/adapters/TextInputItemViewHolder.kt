/*
 * Binds a TextInputItem to an editable row by applying the input type, IME options, minimum lines,
 * an optional length limit with counter, and the divider, then showing the item's text. Every bind
 * swaps the text watcher, so only the most recently bound item's onTextChanged receives edits. The
 * previous watcher is detached before the text is set and the new one is attached afterwards.
 */
package org.evvoto.chat.flow.adapters

import android.text.Editable
import android.text.InputFilter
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

    /**
     * Holds the listener added by the last bind so the next bind can remove it; otherwise a
     * recycled holder would keep calling earlier items' callbacks too.
     */
    private var watcher: TextWatcher? = null

    init {
        binding.input.setOnTouchListener(ParentTouchInterceptListener())
    }

    override fun onBindItem(item: TextInputItem) {
        with(binding) {
            val input = input
            // The input type is reapplied only when it changes; IME options and lines are set on
            // every bind.
            if (input.inputType != item.textInputOptions.inputType) {
                input.setInputType( item.textInputOptions.inputType)
            }
                input.setImeOptions( item.textInputOptions.imeOptions)
                input.setMinLines(item.textInputOptions.lines)

            // Any limit set by an earlier bind is dropped first (setMaxLength appends a filter).
            input.filters = input.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
            // With a limit such as 200, the field takes at most 200 characters and the counter
            // counts toward 200. With null, no length filter is left from the step above and the
            // counter is hidden.
            item.maxChars?.let { maxChars ->
                input.setMaxLength(maxChars)
                wrapper.counterMaxLength = maxChars
                wrapper.isCounterEnabled = true
            } ?: run {
                wrapper.isCounterEnabled = false
            }

            divider.isVisible = item.showDivider

            // Detaching the old watcher before updating the text keeps the previously bound item's
            // callback from receiving this item's text.
            watcher?.let { input.removeTextChangedListener(it) }
            input.updateText(item.text)
            // Only onTextChanged forwards anything, and it passes the whole current text rather
            // than the changed range on each edit.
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

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    item.onTextChanged(s.toString())
                }
            }.also { watcher = it })
        }

    }
}
