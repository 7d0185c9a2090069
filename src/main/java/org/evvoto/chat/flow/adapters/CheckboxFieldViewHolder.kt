/*
 * Binds a CheckboxFieldItem onto an inflated checkbox row. It fills the checkbox from the item's
 * output and shows or hides the error text. It sends check changes back to the item and sets the
 * label with a clickable, accent-coloured span.
 */
package org.evvoto.chat.flow.adapters

import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowStaticCheckboxFieldBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.bindOutput
import org.evvoto.chat.helpers.getBindingContext

class CheckboxFieldViewHolder(
  parent: ViewGroup
) : BaseViewHolder<CheckboxFieldItem, RowStaticCheckboxFieldBinding>(
  parent,
  RowStaticCheckboxFieldBinding::inflate
) {
  override fun bind(item: CheckboxFieldItem) {
    with(binding) {

      // results
      checkboxAccept.setOnCheckedChangeListener(null)
      // The old listener is cleared just above, so a checked-state change made while binding the
      // output cannot reach the previous item's onAcceptChanged. This item's listener is attached
      // only afterwards.
      checkboxAccept.bindOutput(item.output)

      // errors
      error.apply {
        text = item.errorMessage.resolve(context)
        // GONE rather than INVISIBLE, so a hidden error takes no space in the row.
        visibility = if (item.isErrorShown) View.VISIBLE else View.GONE
      }

      // events
      checkboxAccept.setOnCheckedChangeListener { _, isChecked ->
        item.onAcceptChanged(isChecked)
      }

      // The resolved text gets one span parameter holding a click span and the accent colour. A
      // tap invokes onLinkClicked if it is set, and does nothing when it is null.
      checkboxAccept.text = SpanHelper.applySpanParams(
          item.checkboxText.resolve(binding.getBindingContext()),
            SpanHelper.SpanParam(
                SpanHelper.OnClickSpan(
                  checkboxAccept,
                  { item.onLinkClicked?.invoke() }
                ),
                ForegroundColorSpan(
                  binding.getBindingContext().resources.getColor(R.color.accentDark, null)
                )
            )
      )
    }
  }
}
