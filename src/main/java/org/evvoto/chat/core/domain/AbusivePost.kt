/*
 * Pairs a reported post with its report timestamps, reporters, status, visibility, read flag and
 * room admins; every field but the post may be null.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must be one that Parcelize
 * supports.
 */
@Parcelize
data class AbusivePost(
    val post: Post,
    val problemFirstTimeReported: Long?,
    val problemLastTimeReported: Long?,
    val problemFirstTimeReportedBy: SimpleUser?,
    val problemReportedBy: List<SimpleUser>?,
    val problemStatus: ProblemStatus?,
    val problemVisibility: ProblemVisibility?,
    val read: Boolean?,
    val roomAdmins: List<SimpleUser>?,
    val statusFilter: StatusFilter?
) : Parcelable
