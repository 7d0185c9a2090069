/*
 * Binds a DatePickerItem: the wrapper shows the output and the hint, and a tap on the input
 * reports onDateSelectionClicked. A non-null shouldShowDialog opens a DatePickerDialog at that
 * date, after onDialogShown is called first. The chosen date returns through onDateSelected, with
 * the dialog's zero-based month shifted back, so month 0 becomes January, month value 1.
 */
package org.evvoto.chat.flow.adapters

import android.app.DatePickerDialog
import android.view.ViewGroup
import java.time.LocalDate
import org.evvoto.chat.app.databinding.RowStaticDatepickerFieldBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.bindOutput
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setOnClick
import org.zalretix.commons.zalretix_commons.helpers.resolve

class DatePickerViewHolder(
  parent: ViewGroup
) : BaseViewHolder<DatePickerItem, RowStaticDatepickerFieldBinding>(
  parent,
  RowStaticDatepickerFieldBinding::inflate
) {

  override fun bind(item: DatePickerItem) {
    with(binding) {

      // results
      wrapperInput.bindOutput(item.output)
      // A null hint leaves the wrapper with no hint.
      wrapperInput.hint = item.hint?.resolve(binding.getBindingContext())

      // events
      input.setOnClick { item.onDateSelectionClicked() }

      // async result
      item.shouldShowDialog?.let { date ->
        item.onDialogShown()

        // DatePickerDialog counts months from zero, LocalDate from one
        DatePickerDialog(
          binding.getBindingContext(),
          { _, year, month, dayOfMonth ->
            item.onDateSelected(LocalDate.of(year, month + 1, dayOfMonth))
          },
          date.year,
          date.monthValue - 1,
          date.dayOfMonth
        ).show()
      }
    }
  }
}
