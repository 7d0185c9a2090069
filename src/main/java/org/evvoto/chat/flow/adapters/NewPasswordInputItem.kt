/*
 * Carries the outputs of both password fields, four rule flags and callbacks for typed text. Its
 * constant id makes every instance the same item for diffing.
 */
package org.evvoto.chat.flow.adapters

import org.evvoto.chat.core.entities.Output
import org.evvoto.chat.helpers.Diffable

data class NewPasswordInputItem(
    val newPasswordOutput: Output<*>,
    val newPasswordRepeatOutput: Output<*>,
    val checkValidationMinLength: Boolean,
    val checkValidationNumber: Boolean,
    val checkValidationSpecial: Boolean,
    val checkValidationUpperAndLower: Boolean,
    val inputNewPassword: (String) -> Unit,
    val inputNewPasswordRepeat: (String) -> Unit,
) : Diffable {

    override val id: Any = "NewPasswordInputItem"
}
