package org.evvoto.chat.flow.unauthenticated.register

import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentRegisterBinding

internal class LoginTextHandler(
    private val binding: FragmentRegisterBinding,
    private val fragment: RegisterCredentialsFragment
) : (Any?) -> Unit
{
    override fun invoke(b: Any?) {
        b as Boolean
        // The fragment's active/accentDefault pair maps the Boolean to the login text's color; null throws on the cast.
        binding.loginText.setTextColor(fragment.requireContext().getColor(if (b) R.color.active else R.color.accentDefault))
    }

}
