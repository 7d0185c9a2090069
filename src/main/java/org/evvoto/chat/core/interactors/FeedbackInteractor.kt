package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.domain.FeedbackType

interface FeedbackInteractor {
  fun getFeedbackTypes(): List<*>
  fun submitFeedback(type: FeedbackType, country: String, isAnonymous: Boolean, files: ArrayList<*>): Flow<*>
}
