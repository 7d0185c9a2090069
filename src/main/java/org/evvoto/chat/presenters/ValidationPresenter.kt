/*
 * Turns server validation codes into localized messages: parseErrors splits each entry at "$" into
 * a ValidationError and its parameters, and toErrorMessages picks that error's string resource and
 * fills it from those parameters.
 */
package org.evvoto.chat.presenters

import android.content.Context
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.entities.ValidationError

class ValidationPresenter(private val context: Context) :
    Loggable by LoggableImpl("ValidationPresenter", false) {

    companion object {
        // Each entry has the form "ERROR$param1$param2..."
        fun parseErrors(input: List<String>? = null): ArrayList<ErrorWithParams> {
            // A null list counts as empty, and a first chunk that names no ValidationError makes
            // valueOf throw IllegalArgumentException.
            return (input ?: emptyList()).map {
                // Example: "MIN_LENGTH$8" splits into ["MIN_LENGTH", "8"], giving error MIN_LENGTH
                // with params ["8"].
                val chunks = it.split("$")
                return@map ErrorWithParams(ValidationError.valueOf(chunks.first()), chunks.drop(1).toTypedArray())
            } as ArrayList<ErrorWithParams>
        }
    }

    fun toErrorMessages(input: List<String>? = null): ArrayList<String> {
        return parseErrors(input)
            .map {
                val error = it.error
                // This when lists every constant with no else branch, so a new ValidationError
                // fails to compile until it gets a resource.
                val id = when (error) {
                    ValidationError.EMAIL -> R.string.validation_email
                    ValidationError.REQUIRED -> R.string.validation_required
                    ValidationError.MIN_LENGTH -> R.string.validation_minLength
                    ValidationError.MAX_LENGTH -> R.string.validation_maxLength
                    ValidationError.N_DIGITS_LONG -> R.string.validation_nDigitsLong
                    ValidationError.NOT_THE_SAME -> R.string.validation_notTheSame
                    ValidationError.CONTAINS_SPECIAL_CHARACTER -> R.string.validation_containsSpecialCharacters
                    ValidationError.CONTAINS_NUMBER -> R.string.validation_containsNumber
                    ValidationError.CONTAINS_UPPER_AND_LOWER -> R.string.validation_containsUpperAndLower
                }

                // The parameters become the format arguments in the order sent, so each resource's
                // placeholders must match that count and order.
                context.getString(id, *it.params)
            } as ArrayList<String>
    }
}
