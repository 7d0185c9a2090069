/*
 * Checks a registration credentials form: at construction it builds field rules for email and
 * password, plus two repeat-match checks, and combines them into one merger. Each
 * validateCredentials call then runs the form through that merger and wraps the form with its
 * result.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import io.konform.validation.ValidationResult
import org.evvoto.chat.core.entities.SameValidation
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.entities.ValidationMerger
import org.evvoto.chat.core.entities.containsDigit
import org.evvoto.chat.core.entities.containsLowercase
import org.evvoto.chat.core.entities.containsUppercase
import org.evvoto.chat.core.entities.maxLength
import org.evvoto.chat.core.entities.minLength
import org.evvoto.chat.core.entities.notBlank

class RegisterCredentialsInteractorImpl : RegisterCredentialsInteractor {


    /**
     * Assigned once in init and shared by every validateCredentials call, so the rules never
     * change per instance.
     */
    private val merger: ValidationMerger<CredentialsForm>

    init {

        val credentialsRules = Validation<CredentialsForm> {
            CredentialsForm::email {
                notBlank()
                maxLength(254)
            }
            CredentialsForm::password {
                minLength(8)
                maxLength(50)
                containsDigit()
                containsLowercase()
                containsUppercase()
            }
        }


        // The repeated entries must equal the originals
        val validation = SameValidation(CredentialsForm::passwordRepeate, CredentialsForm::password)
        val emailValidation = SameValidation(CredentialsForm::emailRepeate, CredentialsForm::email)

        // Merging the field rules with both repeat checks lets one validate call report all three
        // groups together.
        merger = ValidationMerger(credentialsRules, validation, emailValidation)
    }


    override fun validateCredentials(
        form: CredentialsForm
    ): ValidatedForm<CredentialsForm> {

        val result: ValidationResult<CredentialsForm> = merger.validate(form)
        return ValidatedForm(form, result)

    }
}
