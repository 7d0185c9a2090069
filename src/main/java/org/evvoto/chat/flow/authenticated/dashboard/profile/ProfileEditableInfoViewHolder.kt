/*
 * Binds an editable profile row whose text falls back to the placeholder when the item's text
 * resolves to null or blank. The chosen text is wrapped in a SpannableString, and URL matches get
 * link-coloured clickable spans. Placeholder text is drawn in a lighter grey than real text, so
 * the two can be told apart.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowProfileEditableInfoBinding
import org.evvoto.chat.core.helpers.RegexMatcher
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.addClickableSpan
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setClickListener

class ProfileEditableInfoViewHolder(
    group : ViewGroup,
    inflate : (LayoutInflater, ViewGroup, Boolean) -> RowProfileEditableInfoBinding = RowProfileEditableInfoBinding::inflate,
) : BaseViewHolder<ProfileItem.EditableItem, RowProfileEditableInfoBinding>(group, inflate) {

    override fun onBindItem(item : ProfileItem.EditableItem) {

        binding.root.setClickListener { item.onClick?.invoke() }
        val context = binding.getBindingContext()

        val textValue = item.text?.resolve(context)
        // For example, text that resolves to "  " counts as blank, so the placeholder is shown and
        // coloured greyLight3.
        val isPlaceholder = textValue.isNullOrBlank()

        binding.doneIcon.setImageResource(item.icon)

        (item
            .run { if (isPlaceholder) placeholder else text }
            ?.resolve(context) ?: "")
            .let { SpannableString(it) }
            .let {
                binding.bio.apply {
                    // The span is added to the spannable before it is assigned as text. URL
                    // matches get the link colour, and the action lambda passed here is empty.
                    addClickableSpan(
                        RegexMatcher.Url,
                        it,
                        context
                            .getColor(R.color.colorProfileLink)
                    ) { }
                    text = it
                    // Without LinkMovementMethod, clickable spans in a TextView do not receive
                    // taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    setTextColor(this.context.resources.getColor(if(isPlaceholder) R.color.greyLight3 else R.color.colorText))
                    requestLayout()
                }
            }
        binding.icChevron.visibility = if (item.isChevronVisible) View.VISIBLE else View.GONE
    }
}
