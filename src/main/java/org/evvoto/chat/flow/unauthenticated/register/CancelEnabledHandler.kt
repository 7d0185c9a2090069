/*
 * Sets the cancel button's enabled state from a Boolean; null or non-Boolean input throws on the
 * cast.
 */
package org.evvoto.chat.flow.unauthenticated.register

import org.evvoto.chat.app.databinding.FragmentRegisterBinding

internal class CancelEnabledHandler(
    private val binding: FragmentRegisterBinding
) : (Any?) -> Unit
{
    override fun invoke(b: Any?) {
        b as Boolean
        binding.buttonCancel.isEnabled = b
    }

}
