/*
 * Konform constraint helpers for form fields. Each one passes a ValidationError key as the
 * constraint hint, with any argument values for Konform to substitute. The has-style functions
 * return the same constraints as their contains counterparts.
 */
package org.evvoto.chat.core.entities

import io.konform.validation.Constraint
import io.konform.validation.ValidationBuilder
import java.time.LocalDate

// parameters: element 0 - error name, 1..n - values of argument.

private val emailRegex = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")

/**
 * The bound is inclusive. Konform fills {0} in MIN_LENGTH${0} with the length, so minLength(8)
 * reports MIN_LENGTH$8.
 */
fun ValidationBuilder<String>.minLength(length: Int): Constraint<String> =
    addConstraint(ValidationError.MIN_LENGTH.fakeError, length.toString()) { it.length >= length }

/**
 * The bound is inclusive: maxLength(20) accepts 20 characters and rejects 21.
 */
fun ValidationBuilder<String>.maxLength(length: Int): Constraint<String> =
    addConstraint(ValidationError.MAX_LENGTH.fakeError, length.toString()) { it.length <= length }

/**
 * Whitespace-only input fails too, under the same REQUIRED key used for missing values.
 */
fun ValidationBuilder<String>.notBlank(): Constraint<String> =
    addConstraint(ValidationError.REQUIRED.fakeError) { it.isNotBlank() }

/**
 * Fails on null only; any value that is present passes.
 */
fun <T> ValidationBuilder<T>.required(): Constraint<T> =
    addConstraint(ValidationError.REQUIRED.fakeError) { it != null }

/**
 * Only true passes, so an unchecked box reports REQUIRED.
 */
fun ValidationBuilder<Boolean>.mustBeAccepted(): Constraint<Boolean> =
    addConstraint(ValidationError.REQUIRED.fakeError) { it }

/**
 * One digit anywhere passes, as in "abc1". isDigit also accepts non-ASCII Unicode digits.
 */
fun ValidationBuilder<String>.containsDigit(): Constraint<String> =
    addConstraint(ValidationError.CONTAINS_NUMBER.fakeError) { value -> value.any { it.isDigit() } }

/**
 * An alias that returns containsDigit's constraint. hasLowercase and hasUppercase follow the same
 * pattern.
 */
fun ValidationBuilder<String>.hasDigit(): Constraint<String> = containsDigit()

/**
 * The lowercase and uppercase checks share the CONTAINS_UPPER_AND_LOWER key, so a value failing
 * both reports that key twice.
 */
fun ValidationBuilder<String>.containsLowercase(): Constraint<String> =
    addConstraint(ValidationError.CONTAINS_UPPER_AND_LOWER.fakeError) { value -> value.any { it.isLowerCase() } }

fun ValidationBuilder<String>.hasLowercase(): Constraint<String> = containsLowercase()

fun ValidationBuilder<String>.containsUppercase(): Constraint<String> =
    addConstraint(ValidationError.CONTAINS_UPPER_AND_LOWER.fakeError) { value -> value.any { it.isUpperCase() } }

fun ValidationBuilder<String>.hasUppercase(): Constraint<String> = containsUppercase()

fun ValidationBuilder<String>.validEmail(): Constraint<String> =
    addConstraint(ValidationError.EMAIL.fakeError) { emailRegex.matches(it.trim()) }

/**
 * Blank input fails both checks, because the trimmed empty string does not match the regex either.
 * It reports both REQUIRED and EMAIL.
 */
fun ValidationBuilder<String>.emailRules() {
    notBlank()
    validEmail()
}

/**
 * Digits only, and at least one of them.
 */
fun ValidationBuilder<String>.isNumeric(): Constraint<String> =
    addConstraint(ValidationError.CONTAINS_NUMBER.fakeError) { value -> value.isNotEmpty() && value.all { it.isDigit() } }

/**
 * An alias of isNumeric: "" fails, "007" passes, and a failure reports CONTAINS_NUMBER.
 */
fun ValidationBuilder<String>.validateNumber(): Constraint<String> = isNumeric()

/**
 * A date must be given and may not lie in the future.
 */
fun ValidationBuilder<LocalDate?>.isValidDate(): Constraint<LocalDate?> =
    addConstraint(ValidationError.REQUIRED.fakeError) { it != null && !it.isAfter(LocalDate.now()) }
