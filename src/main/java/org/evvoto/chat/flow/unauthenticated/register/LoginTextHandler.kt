package org.evvoto.chat.flow.unauthenticated.register

import androidx.core.widget.TextViewCompat
import org.evvoto.chat.app.databinding.FragmentRegisterBinding

internal class LoginTextHandler(
    private val binding: FragmentRegisterBinding,
    private val fragment: RegisterCredentialsFragment
) : (Any?) -> Unit
{
    override fun invoke(b: Any?) {
        b as Boolean
        // fragment.textColor maps the Boolean to the login text's color; null throws on the cast.
        TextViewCompat.b(binding.loginText, fragment.textColor(b))
    }

}
