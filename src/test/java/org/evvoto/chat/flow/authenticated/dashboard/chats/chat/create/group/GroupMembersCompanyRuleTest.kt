package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.interactors.ChatUsersDataInteractorImpl
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.SignedInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * I2's same-company rule: once a member is picked for a group that is not global, the member search
 * keeps to that member's company; a global group, or no pick, searches every company.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupMembersCompanyRuleTest {

    private val backend = SignedInBackend()
    private val ben = runBlocking { backend.member("ben@example.org").let { backend.api.getUser(it) } }
    private val selection = ChatUsersDataInteractorImpl()

    @After
    fun stop() = backend.close()

    @Test
    fun theFirstPickedMemberFixesTheCompanyUnlessTheGroupIsGlobal() {
        assertNotNull(ben.companyId)
        selection.selectCompany(ben.companyId)
        assertNull(selection.selectedCompanyId.value)

        selection.selectedUsers.value = listOf(Snapshot(ben))
        selection.selectCompany(ben.companyId)
        assertEquals(ben.companyId, selection.selectedCompanyId.value)

        selection.isGlobal.value = true
        selection.selectCompany(ben.companyId)
        assertNull(selection.selectedCompanyId.value)
    }
}
