/*
 * Model for a text input row whose id is a property reference, so rows for the same property diff
 * as one item; onTextChanged receives the text as a String.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.helpers.Diffable
import kotlin.reflect.KProperty

data class InputFieldItem constructor(
    override val id: KProperty<*>,
    val output: Output<*>,
    val hint: StringValue?,
    val isEnabled: Boolean = true,
    val textInputOptions: TextInputOptions = TextInputOptions(),
    val onTextChanged: (String) -> Unit
) : Diffable
