/*
 * Defines the login form rule that both name and password must have at least one character.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import io.konform.validation.jsonschema.minLength

val validateLogin = Validation<LoginForm> {
    LoginForm::name {
        minLength(1)
    }

    LoginForm::password {
        minLength(1)
    }
}
