/*
 * On click, sets numberTrigger of the fragment's detailExecutor to the entered date, or to today's
 * date when none has been set.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.view.View
import java.time.LocalDate

class DateInputClickListener(private val fragment: RegisterCredentialsFragment): (View) -> Unit {
  override fun invoke(view: View) = with(fragment.detailExecutor) {
    numberTrigger.value = dateInput.value?: LocalDate.now()
  }
}
