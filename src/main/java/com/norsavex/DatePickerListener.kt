package com.norsavex

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.time.LocalDate
import org.evvoto.chat.flow.adapters.DatePickerItem
import org.evvoto.chat.flow.unauthenticated.register.RegisterCredentialsFragment
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailsFragment

/**
 * Passes the date picked in a [DatePickerDialog] on to the item or fragment that opened it.
 * The picker's month starts at 0, hence the `+ 1`.
 */
class DatePickerListener(val instance: Any, val kind: Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The kind picks the receiver: 0 a date item, 1 the credentials fragment, anything else
        // the details fragment; a wrong instance type throws.
        when (kind) {
            // Month 11 from the picker becomes 12 here; LocalDate.of throws if the day is out of
            // range.
            0 -> {
                (instance as DatePickerItem).onDateSelected(LocalDate.of(year, month + 1, dayOfMonth))
            }

            1 -> {
                val executor = (instance as RegisterCredentialsFragment).detailExecutor
                executor.dateInput.value = LocalDate.of(year, month + 1, dayOfMonth)
            }

            else -> {
                val executor = (instance as RegisterDetailsFragment).executor
                executor.dateInput.value = LocalDate.of(year, month + 1, dayOfMonth)
            }
        }
    }
}
