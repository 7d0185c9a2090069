/*
 * Binds a notice row for a member that is already in use. Top text is hidden when null. The bottom
 * text is shown as is. The button's title and subtitle are joined into one two-line label, with
 * the line break and subtitle drawn at 70% size. A click on the button calls the item's own
 * onClick.
 */
package org.evvoto.chat.flow.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticMemberAlreadyExistInfoBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setClickListener

class AlreadyUsedMemberViewHolder(
    parent: ViewGroup
) : BaseViewHolder<AlreadyUsedMemberItem, RowStaticMemberAlreadyExistInfoBinding>(
    parent,
    RowStaticMemberAlreadyExistInfoBinding::inflate
) {
    override fun bind(item: AlreadyUsedMemberItem) {
        val root = binding.root
        val context = root.context

        binding.topText.visibility = if (item.textTop != null) View.VISIBLE else View.GONE
        binding.topText.text = item.textTop?.let { it.resolve(context) }

        binding.bottomText.text = item.textBottom.resolve(context)

        val button = item.button

        // A null title or subtitle becomes an empty string, so the lengths below are never null.
        val title = button.title?.let { it.resolve(context) } ?: ""
        val subtitle = button.subtitle?.let { it.resolve(context) } ?: ""
        val titleSize = title.length
        val subtitleSize = subtitle.length
        // trimIndent strips the shared indent. Title "Add" and subtitle "Member" give
        // "Add\nMember".
        val text = """
                      $title
                      $subtitle
                      """.trimIndent()
        val spannable = SpannableString(text)
        // Shrinks the line break and the subtitle after the title
        spannable.setSpan(
            RelativeSizeSpan(0.7f),
            titleSize,
            titleSize + if (subtitleSize > 0) subtitleSize + 1 else subtitleSize,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.button.text = spannable
        binding.button.setClickListener { item.button.onClick() }
    }
}
