/*
 * Binds a company-info profile row. The whole row forwards taps to the item's optional onClick,
 * and the name, chevron and position views are filled from the item. The icon tint comes from
 * resolveStateColor, which maps the item's state to a colour. Binding runs again each time the
 * holder is reused, so the views set unconditionally here are overwritten for every item.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowProfileCompanyInfoBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setClickListener

class ProfileCompanyInfoViewHolder(
    group : ViewGroup,
    inflate : (LayoutInflater, ViewGroup, Boolean) -> RowProfileCompanyInfoBinding = RowProfileCompanyInfoBinding::inflate,
) : BaseViewHolder<ProfileItem.CompanyInfo, RowProfileCompanyInfoBinding>(group, inflate) {

    override fun onBindItem(item : ProfileItem.CompanyInfo) {

        with(item) {
            binding.root.setClickListener {
                // A null onClick makes the tap do nothing.
                onClick?.invoke()
            }
            binding.nameText.setText(company)

        }
        // GONE rather than INVISIBLE, so a hidden chevron takes no space in the row.
        binding.chevron.visibility = if (item.isChevronVisible)  View.VISIBLE else View.GONE
        binding.position.setUserPosition(item.userPosition)
        val context = binding.getBindingContext()

        val stateColor = resolveStateColor(context, item)

        with(item) {
            // The state colour is applied only when the state is not tinted. Otherwise the icon keeps
            // whatever tint it already has, because nothing resets it here.
            if (!item.state.tinted) {
                binding.icon.setImageTintList(ColorStateList.valueOf(stateColor))
            }
        }
    }
}
