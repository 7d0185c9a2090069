/*
 * Hands an Output value to bindCheckbox for the accept checkbox; input that is not an Output,
 * including null, throws on the cast.
 */
package org.evvoto.chat.flow.unauthenticated.register

import org.evvoto.chat.app.databinding.FragmentRegisterBinding
import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.helpers.bindCheckbox

internal class CheckboxAcceptHandler(
    private val binding: FragmentRegisterBinding
) : (Any?) -> Unit
{
    override fun invoke(c: Any?) {
        c as Output<*>
        bindCheckbox(binding.checkboxAccept, c)
    }

}
