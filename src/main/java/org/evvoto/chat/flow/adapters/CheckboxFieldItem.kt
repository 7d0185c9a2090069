/*
 * Immutable row model for a checkbox field: id overrides Diffable's id, output and the texts
 * describe the row's state, and the two lambdas carry the user's events back out.
 */
package org.evvoto.chat.flow.adapters

import kotlin.reflect.KProperty
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.helpers.Diffable

data class CheckboxFieldItem(

  // results
  override val id: KProperty<*>,
  val output: Output<*>,
  val checkboxText: StringValue.Static,

  // errors
  val errorMessage: StringValue,
  val isErrorShown: Boolean,

  // events
  val onAcceptChanged: (Boolean) -> Unit,
  val onLinkClicked: (() -> Unit)?
) : Diffable
