/*
 * Shows the email-already-used container for true and sets it GONE for false; non-Boolean input,
 * including null, throws on the cast.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.view.View
import org.evvoto.chat.app.databinding.FragmentRegisterBinding

internal class FormVisibilityHandler(
    private val binding: FragmentRegisterBinding
) : (Any?) -> Unit
{
    override fun invoke(b: Any?) {
        b as Boolean
        binding.emailAlreadyUsedContainer.visibility = if (b) View.VISIBLE else View.GONE
    }

}
