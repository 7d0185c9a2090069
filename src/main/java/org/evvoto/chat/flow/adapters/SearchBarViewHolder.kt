/*
 * Binds a SearchBarItem to a search-bar row. The cancel and right buttons appear only when their
 * callback or button value is set. The input shows the item's text and reports edits. The
 * container takes the item's colour and an optional top margin.
 */
package org.evvoto.chat.flow.adapters

import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticSearchbarBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setTextValue

class SearchBarViewHolder(parent: ViewGroup) :
    BaseViewHolder<SearchBarItem, RowStaticSearchbarBinding>(
        parent,
        RowStaticSearchbarBinding::inflate
    ) {

    /**
     * The watcher returned by the previous bind, passed back into onTextChange when this reused
     * holder binds again.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(item: SearchBarItem) = with(item) {
        with(binding.btnCancel) {
            // Visibility is set on every bind, so a reused row never keeps a button from an
            // earlier item.
            visibility = if (item.onCancelClicked != null) View.VISIBLE else View.GONE
            setOnClick { item.onCancelClicked?.invoke() }
        }
        with(binding.icon) {
            visibility = if (item.rightButton != null) View.VISIBLE else View.GONE
            // Resource id 0 is used when there is no right button.
            setIconResource(item.rightButton?.icon ?: 0)
            text = item.rightButton?.title?.resolve(context)
            setOnClick { item.rightButton?.onClick?.invoke() }
        }
        with(binding.inputSearch) {
            setTextValue(item.text)
            textWatcher = onTextChange(textWatcher) { item.onTextChanged(it) }
        }
        with(binding.container) {
            setBackgroundColor(binding.root.resources.getColor(item.backgroundColor))
            // container sits in a LinearLayout, so its params are LinearLayout's, not RecyclerView's.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // For example, true gives 14 dp converted to pixels; false resets to 0, so no
                // stale margin survives recycling.
                topMargin = if (item.includeTopPadding) 14.dpToPx() else 0
            }
        }
    }
}
