/*
 * Shows the error view for true and sets it GONE, taking no layout space, for false; null or
 * non-Boolean input throws.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.view.View
import org.evvoto.chat.app.databinding.FragmentRegisterBinding

internal class ErrorVisibilityHandler(
    private val binding: FragmentRegisterBinding
) : (Any?) -> Unit
{
    override fun invoke(b: Any?) {
        b as Boolean
        binding.error.visibility = if (b) View.VISIBLE else View.GONE
    }

}
