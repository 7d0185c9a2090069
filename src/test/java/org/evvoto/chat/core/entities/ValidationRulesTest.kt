/*
 * Feeds forms to the register interactors and to invitationsForm, then reads back the error list
 * for each form property. An error is either a bare ValidationError name or a name, "$" and the
 * rule's limit, as in "MIN_LENGTH$8". A property without errors maps to null rather than to an
 * empty list.
 */
package org.evvoto.chat.core.entities

import java.time.LocalDate
import org.evvoto.chat.core.interactors.AdditionalDetailsForm
import org.evvoto.chat.core.interactors.CredentialsForm
import org.evvoto.chat.core.interactors.InternalChatAPI
import org.evvoto.chat.core.interactors.InvitationsForm
import org.evvoto.chat.core.interactors.RegisterCredentialsInteractorImpl
import org.evvoto.chat.core.interactors.RegisterDetailsInteractorImpl
import org.evvoto.chat.core.interactors.invitationsForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The validation rules as the register and invitation interactors apply them; errors come back in
 * the "ERROR$param" form that ValidationPresenter parses.
 */
class ValidationRulesTest {

    private val credentials = RegisterCredentialsInteractorImpl()

    /**
     * Both email fields get the same address, so only the password rules can fail; repeat defaults
     * to the password, so the pair matches unless a test passes another value.
     */
    private fun credentialsErrors(password: String, repeat: String = password) =
        credentials.validateCredentials(CredentialsForm("ann@example.org", "ann@example.org", password, repeat))

    @Test
    fun passwordRules() {
        // "Abcdefg1" has eight characters with upper case, lower case and a digit, so it passes
        // every rule.
        assertTrue(credentialsErrors("Abcdefg1").isValid)
        assertEquals(
            listOf(ValidationError.CONTAINS_UPPER_AND_LOWER.name),
            credentialsErrors("abcdefgh1").result[CredentialsForm::password]
        )
        assertEquals(
            listOf(ValidationError.CONTAINS_NUMBER.name),
            credentialsErrors("Abcdefgh").result[CredentialsForm::password]
        )
        // "Abcde1" has six characters, two short of the minimum of 8.
        assertEquals(listOf("MIN_LENGTH$8"), credentialsErrors("Abcde1").result[CredentialsForm::password])
        // 4 + 47 = 51 characters, one over the limit of 50.
        assertEquals(listOf("MAX_LENGTH$50"), credentialsErrors("Abc1" + "x".repeat(47)).result[CredentialsForm::password])
    }

    @Test
    fun repeatMustMatch() {
        val result = credentialsErrors("Abcdefg1", "Abcdefg2").result
        assertEquals(listOf(ValidationError.NOT_THE_SAME.name), result[CredentialsForm::passwordRepeate])
        // A mismatch is reported only on the repeat field, while the password itself stays valid.
        assertNull(result[CredentialsForm::password])
    }

    @OptIn(InternalChatAPI::class)
    @Test
    fun emailRule() {
        // The result of invitationsForm is indexed by property directly and exposes errors rather
        // than result.
        assertTrue(invitationsForm(InvitationsForm("ann.lee@example.org")).errors.isEmpty())
        // Both an address whose domain has no dot and text with no "@" fail with EMAIL.
        assertEquals(
            listOf(ValidationError.EMAIL.name),
            invitationsForm(InvitationsForm("ann.lee@example"))[InvitationsForm::email]
        )
        assertEquals(
            listOf(ValidationError.EMAIL.name),
            invitationsForm(InvitationsForm("no address"))[InvitationsForm::email]
        )
    }

    @Test
    fun numberMustBeDigits() {
        val details = RegisterDetailsInteractorImpl()
        // "12345" passes, while "12a45" is reported as CONTAINS_NUMBER, the same name the password
        // check uses for a missing digit.
        assertNull(details.validateAdditionalDetails(AdditionalDetailsForm("12345", LocalDate.of(1990, 1, 1))).result[AdditionalDetailsForm::number])
        assertEquals(
            listOf(ValidationError.CONTAINS_NUMBER.name),
            details.validateAdditionalDetails(AdditionalDetailsForm("12a45", LocalDate.of(1990, 1, 1))).result[AdditionalDetailsForm::number]
        )
        // A null date yields REQUIRED on the date property.
        assertEquals(
            listOf(ValidationError.REQUIRED.name),
            details.validateAdditionalDetails(AdditionalDetailsForm("12345", null)).result[AdditionalDetailsForm::date]
        )
    }
}
