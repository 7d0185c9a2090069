/*
 * Three choices, HIDDEN, VISIBLE and ALL, whose declaration order fixes their ordinals.
 */
package org.evvoto.chat.core.domain

enum class ProblemVisibility {
    HIDDEN,
    VISIBLE,
    ALL,
}
