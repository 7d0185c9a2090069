/*
 * Pairs a form with its validation result; it is valid when no errors are reported.
 */
package org.evvoto.chat.core.entities

import io.konform.validation.ValidationResult

data class ValidatedForm<T>(val form: T, val result: ValidationResult<T>) {
    val isValid: Boolean
        get() = result.errors.isEmpty()
}
