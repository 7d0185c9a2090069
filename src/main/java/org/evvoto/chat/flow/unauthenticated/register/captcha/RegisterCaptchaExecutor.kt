/*
 * Keeps the expected captcha value and the typed entry as LiveData, and derives an input state and
 * a next-step flag from them.
 */
package org.evvoto.chat.flow.unauthenticated.register.captcha

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwo
import org.evvoto.chat.core.entities.Output

class RegisterCaptchaExecutor {
  val captchaValue: MutableLiveData<String> = MutableLiveData()
  val captchaInput: MutableLiveData<String> = MutableLiveData()

  /**
   * Each typed value is paired with an empty list, so no input error is ever reported.
   */
  val inputState: LiveData<Output<String>> = this.captchaInput.map {
        Output(
            it,
            listOf()
        )
      }

  /**
   * True only while the typed text exactly equals the stored value, so any difference in case or
   * spacing keeps next disabled.
   */
  val nextEnabled: LiveData<Boolean> = combineLatestTwo(
      this.captchaInput,
      this.captchaValue
  ) { input, captcha -> input == captcha }

}
