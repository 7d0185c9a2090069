/*
 * Passes an Output to CommonHelpers.bindLayoutOutput for the date wrapper layout, giving the
 * wrapper and the Output twice along with the wrapper's name string; null or non-Output input
 * throws.
 */
package org.evvoto.chat.flow.unauthenticated.register

import com.norsavex.CommonHelpers
import org.evvoto.chat.app.databinding.FragmentRegisterBinding
import org.evvoto.chat.core.entities.Output

internal class DateLayoutHandler(
    private val binding: FragmentRegisterBinding
) : (Any?) -> Unit
{
    override fun invoke(c: Any?) {
        c as Output<*>
        CommonHelpers.bindLayoutOutput(binding.wrapperInputDate, "wrapperInputDate", c, binding.wrapperInputDate, c)
    }

}
