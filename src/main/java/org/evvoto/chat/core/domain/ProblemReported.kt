/*
 * Three choices, LAST_WEEK, LAST_MONTH and ALL, whose declaration order fixes their ordinals.
 */
package org.evvoto.chat.core.domain

enum class ProblemReported {
    LAST_WEEK,
    LAST_MONTH,
    ALL,
}
