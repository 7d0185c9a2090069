/*
 * Error keys whose fakeError joins the name and one numbered placeholder per argument with $. For
 * example, MIN_LENGTH gives MIN_LENGTH${0}, while REQUIRED stays just REQUIRED.
 */
package org.evvoto.chat.core.entities

enum class ValidationError(length: Int) {
    REQUIRED(0),
    EMAIL(0),
    CONTAINS_UPPER_AND_LOWER(0),
    CONTAINS_SPECIAL_CHARACTER(0),
    N_DIGITS_LONG(1),
    CONTAINS_NUMBER(0),
    NOT_THE_SAME(0),
    MIN_LENGTH(1),
    MAX_LENGTH(1);

    val fakeError: String = (
            listOf(name) +
            (0 until length).map { "{$it}" }
            ).joinToString("$")
}
