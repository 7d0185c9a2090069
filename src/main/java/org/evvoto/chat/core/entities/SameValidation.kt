/*
 * A konform validation that passes only when two properties of the same object are equal.
 */
package org.evvoto.chat.core.entities

import io.konform.validation.Invalid
import io.konform.validation.Valid
import io.konform.validation.Validation
import io.konform.validation.ValidationResult
import kotlin.reflect.KProperty1

internal class SameValidation<T, R>(
    private val prop1: KProperty1<T, R>,
    private val prop2: KProperty1<T, R>
) : Validation<T> {

    override fun validate(value: T): ValidationResult<T> {
        return when (prop1(value) == prop2(value)) {
            true -> Valid(value)
            // On a mismatch it reports one NOT_THE_SAME error keyed to the first property's path,
            // so a property named x gives the key ".x".
            false -> Invalid(
                mapOf(
                    ".${prop1.name}" to listOf(ValidationError.NOT_THE_SAME.fakeError)
                )
            )
        }
    }
}
