package org.evvoto.chat.flow.unauthenticated.register

import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentRegisterBinding

internal class SubtitleTextHandler(
    private val binding: FragmentRegisterBinding,
    private val fragment: RegisterCredentialsFragment
) : (Any?) -> Unit {
    override fun invoke(b: Any?) {
        b as Boolean
        // The Boolean selects the color as the fragment's colorStateFor does; null throws
        // ClassCastException first.
        binding.subtitleText.setTextColor(fragment.requireContext().getColor(if (b) R.color.active else R.color.accentDefault))
    }

}
