/*
 * Binds one profile row: an icon, an optional title, a description followed by a bold resolved
 * value, an optional switch, an optional chevron, and a state-dependent color for the text and
 * icon. Every view is set in both directions on each bind, so a recycled holder never keeps the
 * previous item's visibility, checked state or listeners.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import com.norsavex.CheckedChangeHandler
import com.norsavex.ProfileItemLongClickListener
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowProfileItemBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setOnClick

class ProfileItemViewHolder<T : Any>(
    parent: ViewGroup,
    val onItemClick: (item: ProfileItem.Item<T>) -> Unit,
    val onItemLongClick: (item: ProfileItem.Item<T>) -> Unit,
) : BaseViewHolder<ProfileItem.Item<T>, RowProfileItemBinding>(parent, RowProfileItemBinding::inflate) {

    override fun onBindItem(item: ProfileItem.Item<T>) {
        val context = binding.getBindingContext()

        with(binding) {
            imageIcon.setImageResource(item.icon)

            with(textTitle) {
                visibility = if (item.title != null) View.VISIBLE else View.GONE
                text = item.title
            }

            val title = SpannableStringBuilder()
                .append(item.description)
                .append(" ")

            // The resolved value is appended in bold after the plain text
            val boldStart = title.length
            title.append(item.span?.resolve(context).orEmpty())
            // With description "Phone" the builder holds "Phone " (length 6), so boldStart is 6;
            // appending "123" makes boldEnd 9 and only "123" turns bold. A null span appends an
            // empty string, leaving an empty bold range.
            val boldEnd = title.length

            title.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                boldEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            textText.text = title

            with(switchItem) {
                // Detach the listener so syncing the checked state does not trigger it
                setOnCheckedChangeListener(null)
                // A null isSwitchActive hides the switch and counts as unchecked.
                visibility = if (item.isSwitchActive != null) View.VISIBLE else View.GONE
                val checked = item.isSwitchActive == true
                contentDescription = checked.toString()
                if (isChecked != checked) {
                    isChecked = checked
                }
                setOnCheckedChangeListener(CheckedChangeHandler(item, 4))
                // Only Disabled disables the switch; FakeDisabled and every other state leave it
                // enabled.
                isEnabled = item.state != State.Disabled
            }

            imageChevron.visibility = if (item.showArrow) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val color = resolveStateColor(context, item)

            textText.setTextColor(color)
            // States whose tinted is true get a null tint list and keep the icon's own colors,
            // while the rest tint it with the state color.
            imageIcon.imageTintList = if (item.state.tinted) null else ColorStateList.valueOf(color)

            with(root) {
                // The whole row is clickable, and the long-click listener receives this holder
                // together with the item.
                setOnClick { onItemClick(item) }
                setOnLongClickListener(ProfileItemLongClickListener(this@ProfileItemViewHolder, item))
            }
        }
    }
}
