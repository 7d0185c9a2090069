/*
 * Checks a SetPasswordForm against two rule sets joined by ValidationMerger and wraps the form and
 * its result in a ValidatedForm. setPassword only forwards both strings to the Api and runs no
 * validation itself.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.SameValidation
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.entities.ValidationMerger
import org.evvoto.chat.core.entities.hasDigit
import org.evvoto.chat.core.entities.hasLowercase
import org.evvoto.chat.core.entities.hasUppercase
import org.evvoto.chat.core.entities.minLength

class SetPasswordInteractorImpl(
  private val api: Api
) : SetPasswordInteractor {

  private val validationMerger = ValidationMerger(
    Validation<SetPasswordForm> {
      SetPasswordForm::newPassword {
        minLength(8)
        hasUppercase()
        hasLowercase()
        hasDigit()
      }
    },
    SameValidation(SetPasswordForm::newPasswordRepeat, SetPasswordForm::newPassword)
  )

  override fun validate(form: SetPasswordForm): ValidatedForm<SetPasswordForm> {
    val result = validationMerger.validate(form)
    return ValidatedForm(form, result)
  }


  override suspend fun setPassword(password: String, passwordRepeat: String) {
    api.setPassword(password, passwordRepeat)
  }
}
