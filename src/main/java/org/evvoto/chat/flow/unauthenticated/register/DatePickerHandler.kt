/*
 * Opens a date picker dialog preset to the given LocalDate, with picks reported to a
 * DatePickerListener built from the fragment and 1; a null date does nothing.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.app.DatePickerDialog
import com.norsavex.DatePickerListener
import java.time.LocalDate

internal class DatePickerHandler(
    private val fragment: RegisterCredentialsFragment
) : (Any?) -> Unit
{
    override fun invoke(date: Any?) {
        date as LocalDate?
        if (date != null) {
            fragment.detailExecutor.numberTrigger.value = null
            // DatePickerDialog takes a zero-based month, so monthValue 3 (March) is passed as 2.
            val dialog = DatePickerDialog(
                fragment.requireContext(), DatePickerListener(fragment, 1),
                date.year, date.monthValue - 1, date.dayOfMonth
            )

            dialog.show()
        }

    }

}
