/*
 * Holds the current problem and chat-report filter choices as five LiveData values and resets them
 * to their defaults. The constructor and clean both run initFilters, so every lateinit property is
 * assigned before any caller can read it.
 */
package org.evvoto.chat.core.interactors

import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.core.domain.ProblemReported
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.StatusFilter

class ProblemFilterDataInteractorImpl : ProblemFilterDataInteractor {

    override lateinit var problemReported: MutableLiveData<ProblemReported>
    override lateinit var chatsReportStatus: MutableLiveData<ProblemStatus>
    override lateinit var chatsProblemReported: MutableLiveData<ProblemReported>
    override lateinit var problemStatus: MutableLiveData<StatusFilter>
    override lateinit var problemVisibility: MutableLiveData<ProblemVisibility>

    init {
        initFilters()
    }

    override suspend fun clean() {
        initFilters()
    }

    /**
     * Assigns a new MutableLiveData to each property, with status UNEDITED and every other filter
     * ALL, rather than posting values to the instances already held.
     */
    fun initFilters() {
        problemStatus = MutableLiveData(StatusFilter.UNEDITED)
        problemVisibility = MutableLiveData(ProblemVisibility.ALL)
        problemReported = MutableLiveData(ProblemReported.ALL)
        chatsReportStatus = MutableLiveData(ProblemStatus.ALL)
        chatsProblemReported = MutableLiveData(ProblemReported.ALL)
    }
}
