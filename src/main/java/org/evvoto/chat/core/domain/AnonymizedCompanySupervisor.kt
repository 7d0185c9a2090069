/*
 * Parcelable holder for a company's id, name and count of problem managers, each nullable.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnonymizedCompanySupervisor(
    val companyId: Int?,
    val companyName: String?,
    val problemManagersCount: Int?
): Parcelable
