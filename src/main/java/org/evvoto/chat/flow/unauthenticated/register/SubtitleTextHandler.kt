package org.evvoto.chat.flow.unauthenticated.register

import androidx.core.widget.TextViewCompat
import org.evvoto.chat.app.databinding.FragmentRegisterBinding

internal class SubtitleTextHandler(
    private val binding: FragmentRegisterBinding,
    private val fragment: RegisterCredentialsFragment
) : (Any?) -> Unit {
    override fun invoke(b: Any?) {
        b as Boolean
        // The Boolean selects the color through fragment.textColor; null throws ClassCastException
        // first.
        TextViewCompat.b(binding.subtitleText, fragment.textColor(b))
    }

}
