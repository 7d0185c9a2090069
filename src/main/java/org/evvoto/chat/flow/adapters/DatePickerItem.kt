/*
 * Row model for a date field. A non-null shouldShowDialog asks the holder to open a picker at that
 * date, and onDialogShown is called when the holder acts on it.
 */
package org.evvoto.chat.flow.adapters

import java.time.LocalDate
import kotlin.reflect.KProperty
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.helpers.Diffable

data class DatePickerItem(

  // results
  override val id: KProperty<*>,
  val output: Output<*>,
  val hint: StringValue.Static?,

  // async results
  val shouldShowDialog: LocalDate?,
  val onDialogShown: () -> Unit,

  // events
  val onDateSelectionClicked: () -> Unit,
  val onDateSelected: (LocalDate) -> Unit,
) : Diffable
