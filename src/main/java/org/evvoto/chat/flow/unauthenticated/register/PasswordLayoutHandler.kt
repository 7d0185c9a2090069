/*
 * Passes an Output to CommonHelpers.bindLayoutOutput for the password wrapper layout, giving the
 * wrapper and the Output twice plus the wrapper's name string; non-Output input throws.
 */
package org.evvoto.chat.flow.unauthenticated.register

import com.norsavex.CommonHelpers
import org.evvoto.chat.app.databinding.FragmentRegisterBinding
import org.evvoto.chat.core.entities.Output

internal class PasswordLayoutHandler(
    private val binding: FragmentRegisterBinding
) : (Any?) -> Unit
{
    override fun invoke(c: Any?) {
        c as Output<*>
        CommonHelpers.bindLayoutOutput(binding.wrapperInputPassword, "wrapperInputPassword", c, binding.wrapperInputPassword, c)
    }

}
