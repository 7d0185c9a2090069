package org.evvoto.chat.core.interactors

import java.time.LocalDate
import java.time.ZoneOffset
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.domain.Salutation

class RegisterInteractorImpl(
    val api: Api,
) : RegisterInteractor {
    override fun registerInvite(
        mail: String?,
        password: String,
        inviteCode: String?,
        date: LocalDate,
    ) = flowLce {
        // The API expects the date as epoch millis of midnight UTC
        val date = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        // Each day after the epoch adds 86400000 millis, the same value on any device time zone.
        api.registerInvite(inviteCode, mail, password, date = date)
    }
    override fun register(
        mail: String?,
        password: String,
        salutation: Salutation,
        title: String?,
        firstName: String?,
        lastName: String?,
        birthDate: LocalDate?,
        idNumber: String?,
        isAccepted: Boolean,
    ) = flowLce {
        // The API expects the birth date as epoch millis of midnight UTC
        val date = birthDate?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
        // A null birth date passes through the safe calls as null; idNumber goes before the date
        // here, unlike the parameter order.
        api.register(mail, password, salutation, title, firstName, lastName, idNumber, date, isAccepted)
    }
}
