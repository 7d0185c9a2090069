/*
 * Binds a GdprInfoItem by resolving its static text and running it through
 * SpanHelper.applySpanParams with one SpanParam. The returned text becomes the info text, styled
 * bold and white and made clickable.
 */
package org.evvoto.chat.flow.adapters

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowGdprInfoBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.SpanHelper.OnClickSpan
import org.evvoto.chat.helpers.SpanHelper.SpanParam

class GdprInfoHolder(parent: ViewGroup) :
    BaseViewHolder<GdprInfoItem, RowGdprInfoBinding>(parent, RowGdprInfoBinding::inflate) {
    override fun onBindItem(item: GdprInfoItem) {
        binding.infoText.text = SpanHelper.applySpanParams(
            item.text.resolve(binding.infoText.context),
            SpanParam(
                OnClickSpan(binding.infoText, { item.linkClicked() }),
                ForegroundColorSpan(binding.infoText.context.getColor(R.color.white)),
                StyleSpan(Typeface.BOLD)
            )
        )
    }
}
