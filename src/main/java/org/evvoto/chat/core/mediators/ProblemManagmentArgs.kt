/*
 * Holds the filter arguments for a problem list query. equals and hashCode both compare all four
 * fields, so two instances built from the same filter values are equal and hash alike.
 */
package org.evvoto.chat.core.mediators

import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.StatusFilter

class ProblemManagmentArgs(
    val status: StatusFilter,
    val visibility: ProblemVisibility,
    val reported: Long,
    val search: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProblemManagmentArgs) return false
        if (status != other.status) return false
        if (visibility != other.visibility) return false
        if (reported != other.reported) return false
        if (search != other.search) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode() 
        result = 31 * result + visibility.hashCode()
        // Folds the high 32 bits of reported into the low ones before narrowing to Int. For
        // example, 4294967296 (1 shl 32) becomes 4294967297, and then 1.
        result = 31 * result + (reported xor (reported ushr 32)).toInt()
        result = 31 * result + search.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProblemManagmentArgs(status=$status, visibility=$visibility, reported=$reported, search=$search)"
    }
}
