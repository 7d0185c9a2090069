/*
 * Declares the two registration entry points, each returning a Flow of LceState so callers can
 * watch the request's progress and outcome. registerInvite needs a non-null date, while register
 * takes nullable profile fields plus the acceptance flag.
 */
package org.evvoto.chat.core.interactors

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Salutation

interface RegisterInteractor {
    fun registerInvite(
        mail: String?,
        password: String,
        inviteCode: String?,
        date: LocalDate,
    ): Flow<LceState<Unit>>

    fun register(
        mail: String?,
        password: String,
        salutation: Salutation,
        title: String?,
        firstName: String?,
        lastName: String?,
        birthDate: LocalDate?,
        idNumber: String?,
        isAccepted: Boolean,
    ): Flow<LceState<Unit>>
}
