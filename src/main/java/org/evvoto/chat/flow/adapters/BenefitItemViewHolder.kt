/*
 * Binds a BenefitItem into an upgrade-benefits row. The item's text is resolved against the
 * binding context, and one span parameter is applied to it that pairs a click span on the text
 * view with the accentDark color. The spans are then finalized before the text is set.
 */
package org.evvoto.chat.flow.adapters

import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowUpgradeBenefitsBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.SpanHelper.Companion.applySpanParams
import org.evvoto.chat.helpers.SpanHelper.Companion.finalizeSpans
import org.evvoto.chat.helpers.getBindingContext

class BenefitItemViewHolder(parent: ViewGroup) : BaseViewHolder<BenefitItem, RowUpgradeBenefitsBinding>(
    parent,
    { layoutInflater, viewGroup, b ->
        RowUpgradeBenefitsBinding.inflate(layoutInflater, viewGroup, b)
    }
) {

    override fun onBindItem(item: BenefitItem) {
        binding.benefitText.text = item.text.resolve(binding.getBindingContext()).applySpanParams(
            SpanHelper.SpanParam(SpanHelper.OnClickSpan(binding.benefitText, {
                // onLinkClicked is nullable, so when it is null, tapping the span runs nothing.
                item.onLinkClicked?.invoke()
            }), ForegroundColorSpan(binding.getBindingContext().resources.getColor(R.color.accentDark, null)))
        ).finalizeSpans()
    }
}
