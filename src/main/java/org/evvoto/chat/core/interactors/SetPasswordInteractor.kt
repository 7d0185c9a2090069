/*
 * Declares a synchronous check of a password form and a suspending call that sends the chosen
 * password with its repeat.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.entities.ValidatedForm

interface SetPasswordInteractor {

  fun validate(form: SetPasswordForm): ValidatedForm<SetPasswordForm>

  suspend fun setPassword(password: String, passwordRepeat: String)

}
