/*
 * Immutable list item for one company's hidden problem managers. Equality covers all three fields,
 * and the id is built from the company id and name.
 */
package org.evvoto.chat.flow.adapters

import org.evvoto.chat.helpers.Diffable

class HiddenSupervisorItem(
    val companyId: Int, val problemManagersCount: Int, val companyName: String
) : Diffable {
    /**
     * The id joins the two values with no separator, so companyId 7 with name "Acme" gives
     * "7Acme".
     */
    override val id: Any get() = companyId.toString() + companyName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HiddenSupervisorItem) return false
        if (companyId != other.companyId) return false
        if (companyName != other.companyName) return false
        return problemManagersCount == other.problemManagersCount
    }

    override fun hashCode(): Int {
        var result = companyId.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + problemManagersCount.hashCode()
        return result
    }

    override fun toString(): String =
        "HiddenSupervisorItem(companyId=$companyId, companyName=$companyName, problemManagersCount=$problemManagersCount)"
}
