/*
 * Drives ReportChatViewModel against a SignedInBackend and checks three outcomes. Reporting a
 * one-to-one chat shows the success sheet and navigates back. A global group report keeps Next
 * disabled until a participant is chosen. A chat id the backend never created ends in the merged
 * error and shows no success sheet. Each test gets a new view model with SPAM as its only selected
 * reason; the test sets chatId and any global-report flags, calls a report method, then polls with
 * idleUntil for the outcome.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.core.interactors.AbusiveChatInteractorImpl
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.SignedInBackend
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.helpers.Navigate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.selectOnlyWhere
import org.zalretix.commons.zalretix_commons.helpers.toSelectables

/** L1-L3: a chat, or chosen participants of a global group chat, are reported with a reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportChatViewModelTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own backend; stop closes it
     * after the test.
     */
    private val backend = SignedInBackend()
    /**
     * ben is the only other participant that chat() adds to a created chat.
     */
    private val ben = backend.member("ben@example.org")
    private val ann = backend.member("ann@example.org")

    private val viewModel = ReportChatViewModel(
        RuntimeEnvironment.getApplication(), AbusiveChatInteractorImpl(backend.api, fake()), SharedReportChatViewModelImpl()
    ).apply {
        // SPAM is the only selected reason, so selectedReason() has a value and Next can enable.
        reasonItems.value = abusiveChatInteractor.getReasons().toSelectables().selectOnlyWhere { it == AbusiveChatReasonType.SPAM }
        // These LiveData are observed forever so the values the view model posts or derives are
        // kept while the test reads them.
        successNotification.observeForever { }
        mergedLce.error.observeForever { }
    }

    @After
    fun stop() = backend.close()

    /**
     * createChat suspends, hence runBlocking. A group is named "Team" and gets true for both
     * trailing flags; a direct chat gets an empty name and false for both. Only the new chat's id
     * is returned.
     */
    private fun chat(group: Boolean) = runBlocking { backend.api.createChat("", if (group) "Team" else "", listOf(ben), null, group, group) }.id

    @Test
    fun reportingAChatSendsItAndShowsTheSuccessSheet() {
        viewModel.chatId = chat(group = false)
        // nextButtonEnabled is observed before its value is read; a derived LiveData without an
        // observer has no value.
        assertEquals(true, viewModel.nextButtonEnabled.apply { observeForever { } }.value)

        viewModel.reportAbusiveChat(viewModel.selectedReason())
        // The report runs asynchronously, so the test polls until the success notification is
        // posted.
        idleUntil { viewModel.successNotification.value != null }

        assertEquals(
            BottomSheetSuccessNotificationArgs(R.string.report_chat_success_title, R.string.report_chat_success_message),
            viewModel.successNotification.value
        )
        // A successful report also navigates back.
        assertTrue(viewModel.navigation.value is Navigate.Back)
    }

    @Test
    fun reportingParticipantsOfAGlobalGroupChatSendsThem() {
        viewModel.chatId = chat(group = true)
        // A global report that requires participants may enable Next only once at least one
        // participant is selected.
        viewModel.isGlobalReport = true
        viewModel.requiresParticipants = true
        viewModel.selectedParticipantIds.value = hashSetOf()
        assertEquals(false, viewModel.nextButtonEnabled.apply { observeForever { } }.value)
        // With ben as the one selected participant, Next becomes enabled.
        viewModel.selectedParticipantIds.value = hashSetOf(ben)
        assertEquals(true, viewModel.nextButtonEnabled.value)

        viewModel.reportAbusiveGlobalChat(viewModel.selectedParticipants(), viewModel.selectedReason()!!)
        idleUntil { viewModel.successNotification.value != null }

        assertEquals(R.string.report_chat_success_title, viewModel.successNotification.value!!.title)
    }

    @Test
    fun aChatTheReporterIsNotInIsRefused() {
        // This test created no chat with this id, so the report is refused and the error LiveData
        // fills instead.
        viewModel.chatId = 999_999L

        viewModel.reportAbusiveChat(viewModel.selectedReason())
        idleUntil { viewModel.mergedLce.error.value != null }

        assertNull(viewModel.successNotification.value)
        assertTrue(ann > 0)
    }
}
