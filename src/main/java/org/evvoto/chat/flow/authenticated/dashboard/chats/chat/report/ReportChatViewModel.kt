/*
 * Runs the report-a-chat screen. The user picks one reason from reasonItems and, for a global
 * report, participants from selectedParticipantIds; these two LiveData sources drive spinnerText,
 * participantsText and nextButtonEnabled. Submitting calls reportAbusiveChat or
 * reportAbusiveGlobalChat, and each wraps an AbusiveChatInteractor call in reportChat. reportChat
 * runs the call as an Lce flow in viewModelScope and writes each state into lce, which mergedLce
 * exposes. Message ids come from the delegated SharedReportChatViewModel, and chatId and
 * isGlobalReport are read from this object when their code runs.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.core.interactors.AbusiveChatInteractor
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.helpers.MergedLceModel

@HiltViewModel
class ReportChatViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val abusiveChatInteractor: AbusiveChatInteractor,
    private val sharedReportChatViewModel: SharedReportChatViewModel
) : ViewModel(), MergedLceModel, SharedReportChatViewModel by sharedReportChatViewModel {

    /**
     * Sent with every report as it stands; it stays 0 until the screen assigns a chat.
     */
    var chatId: Long = 0L

    private val lce = MutableLce.create<Any?>()

    // reason
    val reasonItems = MutableLiveData<List<Selectable<AbusiveChatReasonType>>>()
    val reasonSignal = MutableLiveData<List<SpinnerItem<AbusiveChatReasonType?>>?>()

    /**
     * Recomputed only when reasonItems emits, but it reads the current selection through
     * selectedReason rather than the emitted list. It yields an empty string when nothing is
     * selected or the reason has no label.
     */
    val spinnerText = reasonItems.map {
        val selected = selectedReason()
        val type = selected?.original as AbusiveChatReasonType?
        type?.let { reasonText(it) } ?: ""
    }

    /**
     * A plain var read each time the nextButtonEnabled lambda runs, so changing it alone does not
     * emit a new value.
     */
    var requiresParticipants = false

    // participants
    val participants = MutableLiveData<List<ReportChatArgs.User>>()
    val selectedParticipantIds = MutableLiveData<HashSet<Int>>(hashSetOf())
    val pendingFlag = MutableLiveData<List<SpinnerItem<ReportChatArgs.User>>?>()
    /**
     * Maps each selected id to that user's fullName and uses an empty entry for ids missing from
     * participants; ids {3, 7} with only 3 known give "A, ". Order follows HashSet iteration.
     */
    val participantsText = selectedParticipantIds.map {
        selectedParticipants().joinToString(", ") { id ->
            participants.value?.firstOrNull { user -> user.id == id }?.fullName ?: ""
        }
    }

    var isGlobalReport: Boolean = false

    // success message
    private val successSource = MutableLiveData<BottomSheetSuccessNotificationArgs>()
    val successNotification: LiveData<BottomSheetSuccessNotificationArgs> = successSource

    // a reason must be selected; a global report may additionally require participants
    val nextButtonEnabled = reasonItems.combineLatestTwoWith(selectedParticipantIds) { items, participants ->
        val reason = items!!.firstOrNull { it.selected }

        if (reason != null) {
            // Global example: no participants selected and requiresParticipants true gives false;
            // one participant, or requiresParticipants false, gives true. Non-global reports need
            // only a reason.
            return@combineLatestTwoWith if (isGlobalReport) {
                !(participants!!.isEmpty() && requiresParticipants)
            } else {
                true
            }

        }
        // Without a selected reason the button stays disabled whatever participants are chosen.
        return@combineLatestTwoWith false
    }

    override val mergedLce = MergedLce(lce)
    /**
     * No error codes are excluded from the merged state.
     */
    override val ignoredCodes = emptyList<Int>()

    /**
     * Resolves the reason's localized label through the application context; any type not listed
     * here gives null, so callers must handle a missing label.
     */
    fun reasonText(type: AbusiveChatReasonType): String? =
        when (type) {
            AbusiveChatReasonType.HARASSMENT -> R.string.report_chat_reason_harassment
            AbusiveChatReasonType.RACISM -> R.string.report_chat_reason_racism
            AbusiveChatReasonType.SHARING_INAPPROPRIATE_THINGS -> R.string.report_chat_reason_things
            AbusiveChatReasonType.CALLS_FOR_VIOLENCE -> R.string.report_chat_reason_violence
            AbusiveChatReasonType.FALSE_NEWS -> R.string.report_chat_reason_hoax
            AbusiveChatReasonType.HATE_SPEECH -> R.string.report_chat_reason_hate
            AbusiveChatReasonType.SPAM -> R.string.report_chat_reason_spam
            AbusiveChatReasonType.SALE_SERVICES -> R.string.report_chat_reason_services
            AbusiveChatReasonType.SOMETHING_ELSE -> R.string.report_chat_reason_else
            else -> null
        }?.let {
            context.resources.getString(it)
        }

    fun selectedParticipants(): List<Int> =
        selectedParticipantIds.value?.toList() ?: listOf()

    fun selectedReason(): Selectable<AbusiveChatReasonType>? =
        reasonItems.value?.firstOrNull { it.selected }


    /**
     * The success block sets the notification, calls openReport and then navigates back, so
     * observers get the notification before the screen closes. Failures only reach lce.
     */
    fun reportChat(call: suspend () -> Unit) {
        flowLce(call)
            .onEachSetToLce(lce)
            .onSuccess {
                successSource.value =
                    BottomSheetSuccessNotificationArgs(
                        title = R.string.report_chat_success_title,
                        message = R.string.report_chat_success_message
                    )
                openReport()
                navigation.navigateBack()
            }
            .launchIn(viewModelScope)
    }


    /**
     * Does nothing when no reason is selected; otherwise sends chatId, the shared selected
     * messages (empty when none) and the reason.
     */
    fun reportAbusiveChat(reason: Selectable<AbusiveChatReasonType>?) {
        reason?.let {
            reportChat {
                abusiveChatInteractor.reportAbusiveChat(
                    chatId = chatId,
                    messageIds = sharedReportChatViewModel.selectedMessages.orEmpty(),
                    reason = it.original as AbusiveChatReasonType
                )
            }
        }
    }

    /**
     * Global variant: the chosen participant ids are passed as videoIds together with the messages
     * and reason.
     */
    fun reportAbusiveGlobalChat(userIds: List<Int>, reason: Selectable<AbusiveChatReasonType>) {
        reportChat {
            abusiveChatInteractor.reportAbusiveChatDetails(
                chatId = chatId,
                messageIds = sharedReportChatViewModel.selectedMessages.orEmpty(),
                videoIds = userIds,
                reason = reason.original as AbusiveChatReasonType
            )
        }
    }
}
