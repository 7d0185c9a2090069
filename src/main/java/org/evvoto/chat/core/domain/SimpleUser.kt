/*
 * Parcelable user record whose equality, hash and text form cover id, both names and the deleted
 * flag. fullName is derived once at construction and is left out of all three.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * When deleted is not passed, it is true if firstName is null or blank. For example, SimpleUser(5)
 * is deleted and SimpleUser(5, "Ann") is not.
 */
@Parcelize
class SimpleUser(
    val id: Int,
    val firstName: String? = null,
    val lastName: String? = null,
    val deleted: Boolean = firstName?.isBlank() ?: true
) : Parcelable {
    /**
     * Only non-null names are joined with a space. For example, firstName null and lastName "Lee"
     * gives "Lee", and both null gives an empty string.
     */
    val fullName = listOfNotNull(firstName, lastName).joinToString(" ")

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleUser) return false

        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (deleted != other.deleted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + deleted.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimpleUser(id=$id, firstName=$firstName, lastName=$lastName, deleted=$deleted)"
    }
}
