/*
 * Passes each observed email Output, together with the email TextInputLayout and the name
 * "wrapperInputEmail", to CommonHelpers.bindLayoutOutput, leaving any rendering to that helper.
 */
package org.evvoto.chat.flow.unauthenticated.register

import com.norsavex.CommonHelpers
import org.evvoto.chat.app.databinding.FragmentRegisterBinding
import org.evvoto.chat.core.entities.Output

class EmailOutputObserver(private val binding: FragmentRegisterBinding): (Output<String>) -> Unit {
  override fun invoke(output: Output<String>) {
    binding.wrapperInputEmail.run {
      CommonHelpers.bindLayoutOutput(this, "wrapperInputEmail", output, this, output)
    }
  }
}
