/*
 * Binds the email invitation row by turning its three string values into styled text. Each value
 * is resolved against the binding's context, then passed through SpanHelper extension calls, and
 * the result is set on its own view. Each call works on the result of the call before it, so the
 * order of the chains decides the final styling.
 */
package org.evvoto.chat.flow.adapters

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticInvitationsEmailBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.SpanHelper.Companion.applyBoldMarkup
import org.evvoto.chat.helpers.SpanHelper.Companion.applySpanParams
import org.evvoto.chat.helpers.getBindingContext

class InvitationsEmailViewHolder(parent: ViewGroup) : BaseViewHolder<InvitationsEmailItem, RowStaticInvitationsEmailBinding>(
    parent,
    RowStaticInvitationsEmailBinding::inflate
) {
    override fun onBindItem(item: InvitationsEmailItem) {

           // Top text gets only the bold-markup pass.
           binding.topText.text = item.textTop
            .resolve(context = binding.getBindingContext())
            .applyBoldMarkup()

        // Middle text gets three separate foreground-color span params, each built from a new span
        // in accentDark, and then the bold-markup pass.
        binding.middleText.text = item.textMiddle
            .resolve(context = binding.getBindingContext())
            .applySpanParams(
                SpanHelper.SpanParam(ForegroundColorSpan(
                    binding.getBindingContext().resources.getColor(
                        R.color.accentDark,
                        null
                    )
                ))
            )
            .applySpanParams(
                SpanHelper.SpanParam(ForegroundColorSpan(
                    binding.getBindingContext().resources.getColor(
                        R.color.accentDark,
                        null
                    )
                ))
            )
            .applySpanParams(
                SpanHelper.SpanParam(ForegroundColorSpan(
                    binding.getBindingContext().resources.getColor(
                        R.color.accentDark,
                        null
                    )
                ))
            )

            .applyBoldMarkup()

        // Bottom text gets the bold-markup pass first, then a bold StyleSpan param.
        binding.bottomText.text = item.textBottom
            .resolve(context = binding.getBindingContext())
            .applyBoldMarkup()
            .applySpanParams(SpanHelper.SpanParam(StyleSpan(Typeface.BOLD)))

    }
}
