/*
 * Three choices, RESOLVED, UNRESOLVED and ALL, whose declaration order fixes their ordinals.
 */
package org.evvoto.chat.core.domain

enum class ProblemStatus {
    RESOLVED,
    UNRESOLVED,
    ALL,
}
