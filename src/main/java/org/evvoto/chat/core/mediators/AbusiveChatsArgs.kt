/*
 * Holds a ProblemStatus filter, search text and a Long time as one value with data-class equality.
 */
package org.evvoto.chat.core.mediators

import java.util.Objects
import org.evvoto.chat.core.domain.ProblemStatus

data class AbusiveChatsArgs(
    val filter: ProblemStatus,
    val search: String,
    val time: Long
) {
    init {
        Objects.toString(filter)
    }
}
