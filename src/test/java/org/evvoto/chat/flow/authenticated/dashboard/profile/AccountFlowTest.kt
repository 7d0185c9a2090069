package org.evvoto.chat.flow.authenticated.dashboard.profile

import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.profile.change_password.ChangePasswordViewModel
import org.evvoto.chat.flow.compose.company.CompanySwitcherViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** R8 and U1 through the app's view models against the backend stand-in. */
@RunWith(AppStartRunner::class)
class AccountFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    @Test
    fun theNewPasswordSignsIn() {
        val email = signIn()
        val viewModel = SignedInApp.viewModel<ChangePasswordViewModel>().apply {
            listOf(nextEnabled, passwordRepeat, successNotificationAlias).forEach { it.observeForever { } }
            setCurrentPassword(SignedInApp.PASSWORD)
            setNewPassword("Newpass12")
            setConfirmPassword("Newpass12")
        }

        viewModel.onNextClicked()
        idleUntil { viewModel.successNotificationAlias.value != null }

        assertEquals(email, backendUser(email, "Newpass12").email)
    }

    @Test
    fun theSwitcherListsTheUsersCompany() {
        signIn()
        val viewModel = SignedInApp.viewModel<CompanySwitcherViewModel>()

        idleUntil { viewModel.state.value.allCompanies.isNotEmpty() }

        assertEquals(listOf("Evvoto Sample Company"), viewModel.state.value.allCompanies.map { it.name })
    }
}
