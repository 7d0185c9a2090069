/*
 * Holds the current problem filter choices as MutableLiveData, so any holder can both observe and
 * set them; the interface also extends Cleanable.
 */
package org.evvoto.chat.core.interactors

import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.core.domain.ProblemReported
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.StatusFilter
import org.evvoto.chat.core.entities.Cleanable

interface ProblemFilterDataInteractor: Cleanable {
    val problemReported: MutableLiveData<ProblemReported>
    val chatsReportStatus: MutableLiveData<ProblemStatus>
    val chatsProblemReported: MutableLiveData<ProblemReported>
    val problemStatus: MutableLiveData<StatusFilter>
    val problemVisibility: MutableLiveData<ProblemVisibility>
}
