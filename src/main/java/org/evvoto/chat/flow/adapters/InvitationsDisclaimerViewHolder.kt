/*
 * Binds the disclaimer row. Both string values are resolved against the root view's context and
 * set as text with no span styling.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticInvitationsDisclaimerBinding
import org.evvoto.chat.helpers.BaseViewHolder

class InvitationsDisclaimerViewHolder(parent: ViewGroup) : BaseViewHolder<InvitationsDisclaimerItem, RowStaticInvitationsDisclaimerBinding>(
    parent,
    RowStaticInvitationsDisclaimerBinding::inflate
) {
    override fun onBindItem(item: InvitationsDisclaimerItem) {

       // Top and bottom are resolved separately, each with the same context.
       binding.topText.text = item.textTop.resolve(context = binding.root.context)
       binding.bottomText.text = item.textBottom.resolve(context = binding.root.context)

    }
}
