package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticListSelectionBinding
import org.evvoto.chat.helpers.BaseViewHolder

class SegmentedControlsPairViewHolder(
    parent: ViewGroup
) : BaseViewHolder<SegmentedTabSelectionItem, RowStaticListSelectionBinding>(
    parent = parent,
    RowStaticListSelectionBinding::inflate
) {

    override fun bind(item: SegmentedTabSelectionItem) {
        with(item) {
            with(binding.segmentedControlGroup) {
                // Selects selectedTabIndex once the group reports it has initialised.
                setOnInitCallback {
                    binding.segmentedControlGroup.setSelectedIndex(item.selectedTabIndex)
                }
                setOnSelectedOptionChangeCallback {
                    item.onSelectedTabChange(it)
                }
            }
            // An attached group may already be past that callback, so the index is selected directly too.
            if (binding.segmentedControlGroup.isAttachedToWindow())
                binding.segmentedControlGroup.setSelectedIndex(selectedTabIndex)

            with(binding) {
                leftTab.text = leftTabTextRes.resolve(segmentedControlGroup.context)
                rightTab.text = rightTabTextRes.resolve(segmentedControlGroup.context)
            }

            // Runs only when a layout style is present; its padding is in dp.
            rootRootLayoutStyle?.let {
                val horizontalPadding = it.paddingHorizontal.dpToPx()
                val verticalPadding = it.paddingVertical.dpToPx()
                binding.root
                    .setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                    )
                binding.root.setBackgroundColor(it.color)
            }
        }
    }
}
