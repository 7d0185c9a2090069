/*
 * Runs a company-picker screen: on creation it loads the active companies off the main thread and
 * keeps a filtered list in the Compose state in step with the search text. UI actions arrive
 * through onAction, where a pick is only held as a temporary id until save asks the interactor to
 * switch. One-off results go out through a channel exposed as a flow, so each event reaches a
 * single collector. Every change replaces the whole state value by copy.
 */
package org.evvoto.chat.flow.compose.company

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.interactors.ProfileInteractor

@HiltViewModel
internal class CompanySwitcherViewModel @Inject constructor(
    val interactor: ProfileInteractor
) : ViewModel() {

    /**
     * Unbuffered channel: send suspends until the UI collects, which is why each send runs inside
     * a launched coroutine.
     */
    private val eventChannel = Channel<CompanySwitcherEvent>()
    val events: Flow<CompanySwitcherEvent> = eventChannel.receiveAsFlow()
    val state: MutableState<CompanySwitcherState> = mutableStateOf(CompanySwitcherState())
    /**
     * snapshotFlow re-reads the state on each snapshot change and emits only when the read value
     * differs from the last one.
     */
    private val searchFlow = snapshotFlow { state.value.searchInput.text.toString() }
    private val companiesFlow = snapshotFlow { state.value.allCompanies }

    init {
        state.value = state.value.copy(isLoadingCompanies = true)
        viewModelScope.launch(Dispatchers.Default) { fetchCompanies() }
        // Companies "Acme" and "Beta" with query "ac" give only Acme, while an empty query passes
        // the full list through.
        combine(companiesFlow, searchFlow) { fetchedCompanies, searchQuery ->
            val filteredCompanies =
                if (searchQuery.isNotEmpty()) {
                    fetchedCompanies.filter {
                        // A null name becomes an empty string, so it never matches a non-empty
                        // query.
                        it.name.orEmpty().contains(searchQuery, ignoreCase = true)
                    }
                } else {
                    fetchedCompanies
                }

            state.value = state.value.copy(filteredCompanies = filteredCompanies)
        }.launchIn(viewModelScope)
    }

    private suspend fun fetchCompanies(): List<Company> {
        state.value = state.value.copy(isLoadingCompanies = true)
        val companies = interactor.getActiveCompanies()
        // -1 when no company is marked as selected
        val defaultSelectedCompanyId = companies.firstOrNull { it.selected }?.id ?: -1
        state.value = state.value.copy(
            allCompanies = companies,
            isLoadingCompanies = false,
            defaultSelectedCompanyId = defaultSelectedCompanyId
        )
        return companies
    }

    /**
     * A picked company is only held until save; save switches to it, back leaves without a change.
     */
    fun onAction(action: CompanySwitcherAction) {
        when (action) {
            is CompanySwitcherAction.CompanySelected -> state.value = state.value.copy(
                tmpSelectedCompanyId = action.company.id ?: -1,
                isSaveButtonVisible = action.company.id != state.value.defaultSelectedCompanyId
            )
            CompanySwitcherAction.OnBackClicked -> viewModelScope.launch { eventChannel.send(CompanySwitcherEvent.OnCancelled) }
            CompanySwitcherAction.OnSaveClicked -> switchCompany(state.value.tmpSelectedCompanyId)
        }
    }

    fun switchCompany(companyId: Int) {
        viewModelScope.launch {
            val prevState = state.value
            // Marks only the target id as selected so the list shows the choice while the switch
            // is running.
            val selectedTemplateCompanies = prevState.filteredCompanies.map {
                it.copy(selected = it.id == companyId)
            }
            state.value = prevState.copy(
                filteredCompanies = selectedTemplateCompanies, isCompanySelectLoading = true
            )

            async { interactor.switchCompany(companyId) }.await()
            // Save completes only after the interactor call returns, then the screen is told the
            // switch is done.
            state.value = state.value.copy(isCompanySelectLoading = false)
            eventChannel.send(CompanySwitcherEvent.OnCompanySwitched)
        }
    }
}
