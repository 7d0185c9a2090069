/*
 * Binds a TitleSubtitleItem by showing the resolved top text and turning the bottom text into a
 * link. SpanHelper applies a click span on bottomText and an accentDark foreground color to the
 * resolved bottom string. Clicking calls onLinkClicked, or does nothing when the item has none.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import android.text.style.ForegroundColorSpan
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticTitleSubtitleBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.SpanHelper.OnClickSpan
import org.evvoto.chat.helpers.SpanHelper.SpanParam
import org.evvoto.chat.helpers.getBindingContext

class TitleSubtitleViewHolder(parent: ViewGroup) :
    BaseViewHolder<TitleSubtitleItem, RowStaticTitleSubtitleBinding>(parent, RowStaticTitleSubtitleBinding::inflate) {

    override fun onBindItem(item: TitleSubtitleItem) {
        with(binding) {
            topText.text = item.textTop.resolve(root.context)
            val linkText = item.textBottom.resolve(root.context)
            // This plain value is replaced below by the spanned version of the same string.
            bottomText.text = linkText
            // The click lambda uses ?.invoke, so a null onLinkClicked leaves the styled text
            // without an action.
            val linkTextBinding =
                SpanHelper.applySpanParams(
                    item.textBottom.resolve(getBindingContext()),
                    SpanParam(
                        OnClickSpan(
                            bottomText,
                            { item.onLinkClicked?.invoke() }),
                        ForegroundColorSpan(
                            getBindingContext().resources.getColor(R.color.accentDark, null)
                        )))

            bottomText.text = linkTextBinding
        }
    }
}
