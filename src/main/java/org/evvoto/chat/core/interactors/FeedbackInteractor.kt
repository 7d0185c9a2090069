package org.evvoto.chat.core.interactors

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.FeedbackType

/**
 * Defines how feedback categories are listed and how a feedback message with attachments is sent.
 * Sending reports its loading, success or error progress as a Flow of LceState.
 */
interface FeedbackInteractor {
  fun getFeedbackTypes(): List<FeedbackType>

  fun sendFeedback(
    feedbackType: FeedbackType,
    feedbackMessage: String,
    withExtendedData: Boolean,
    attachments: ArrayList<Attachment>
  ): Flow<LceState<Unit>>
}
