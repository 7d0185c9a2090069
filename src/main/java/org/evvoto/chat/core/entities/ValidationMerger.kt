/*
 * Combines several Konform validations into one by running each validation on the same value and
 * folding the results left to right.
 */
package org.evvoto.chat.core.entities

import io.konform.validation.Invalid
import io.konform.validation.Valid
import io.konform.validation.Validation
import io.konform.validation.ValidationResult

class ValidationMerger<T>(private vararg val validations: Validation<T>): Validation<T> {
    override fun validate(value: T): ValidationResult<T> {
        // Valid results drop out. Two Invalid results merge by data path, so messages for the same
        // field from both lists end up in one list. With no validations at all, reduce throws
        // UnsupportedOperationException.
        return validations.map { it.validate(value) }.reduce { acc, curr ->
            when(acc) {
                is Valid -> curr
                is Invalid -> when(curr) {
                    is Valid -> acc
                    is Invalid -> Invalid<T>(
                        (acc.errors + curr.errors)
                            .groupBy { it.dataPath }
                            .mapValues { it.value.map { it.message } }
                    )
                }
            }
        }
    }
}
