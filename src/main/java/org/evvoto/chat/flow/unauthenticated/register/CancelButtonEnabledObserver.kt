/*
 * Copies each Boolean it receives onto the cancel button's enabled flag, for use as an observer
 * callback.
 */
package org.evvoto.chat.flow.unauthenticated.register

import org.evvoto.chat.app.databinding.FragmentRegisterBinding

class CancelButtonEnabledObserver(private val binding: FragmentRegisterBinding): (Boolean) -> Unit {
  override fun invoke(enabled: Boolean) {
    binding.buttonCancel.isEnabled = enabled
  }
}
