/*
 * Backs a screen where the user picks one of their active companies and switches to it. init loads
 * the companies through the profile interactor, marks the ones the domain data flags as selected,
 * and stores them in companies. dynamicItems turns that list into tappable rows, and a tap
 * rewrites the list so only that company is selected. The id of the first selected company is
 * tracked in _companiesFirstLast, which switchCompany reads when the toolbar back action fires.
 * Both the load and the switch report their state through mergedLce.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.evvoto.app.R

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn

import org.zalretix.commons.zalretix_commons.helpers.FirstLast
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.firstLastIn
import org.zalretix.commons.zalretix_commons.helpers.firstSelected
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.zalretix.commons.zalretix_commons.helpers.selectOnlyWhere
import org.zalretix.commons.zalretix_commons.helpers.selectWhere
import org.zalretix.commons.zalretix_commons.helpers.toDynamic
import org.zalretix.commons.zalretix_commons.helpers.toSelectables
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class MultiCompanyViewModel @Inject constructor(
    private val profileInteractor: ProfileInteractor
) : MergedLceModel,
    ViewModel(),
    NavigationViewModel,
    StaticViewModel,
    DynamicViewModel {

    val companies: MutableLce<List<Selectable<Company>>> = MutableLce.create(true)
    val companiesLce = companies.asBlocking()

    /**
     * Maps each list to the id of its first selected company, or 0 when the list is empty or
     * nothing is selected. switchCompany reads hasChanged from the resulting FirstLast and passes
     * last on as the company id, so a tap on the company with id 9 makes 9 the id sent to the
     * interactor.
     */
    val _companiesFirstLast: MediatorLiveData<FirstLast<Int>> =
        companies.data.map { it.firstSelected()?.id ?: 0 }.firstLastIn(viewModelScope)

    /**
     * Carries the state of the switch request only; it has no data until switchCompany runs.
     */
    val switchLce = MutableLce.create<Company>().asBlocking()

    /**
     * The toolbar's back action goes through switchCompany, so leaving the screen is what commits
     * a changed selection.
     */
    private val toolbarItems: MutableLiveData<List<NativeToolbarItem>> =
        MutableLiveData(
            listOf(
                NativeToolbarItem(
                    StringValue.Static(R.string.company_picker_view_controller_screen_title),
                    onBackClick = { switchCompany() }
                )
            )
        )

    private val dynamicItems: LiveData<List<SelectableItem>> =
        companies
            .data
            .map { selectables ->
                selectables.map { item ->
                    SelectableItem(
                        title = StringValue.Dynamic(item.original.name ?: ""),
                        rightIcon = if (item.selected) R.drawable.ic_tick_status else null,
                        rightCount = if (item.original.unreadCount > 0) {
                            item.original.unreadCount.toString().toDynamic()
                        } else {
                            null
                        },
                        onClick = {
                            companies.data.value = selectables.selectOnlyWhere { it.id == item.original.id }
                        },
                        backgroundColor = null
                    )
                }
            }

    override val navigation = NavigateLiveData()

    override val mergedLce: MergedLce =
        MergedLce(companiesLce, switchLce)

    override val dynamicData: LiveData<List<SelectableItem>>
        get() = dynamicItems

    override val staticData: LiveData<List<NativeToolbarItem>>
        get() = toolbarItems

    /**
     * An empty list excludes no error codes from the merged state.
     */
    override val ignoredCodes: List<Int> = emptyList()

    override fun consumeNavigation() {
        // The view calls this after it has handled a navigation event, clearing that event.
        navigation.clearNavigation()
    }

    // Switches to the newly selected company, or goes back if the selection is unchanged.
    fun switchCompany() {
        val changedCompany = _companiesFirstLast.value
        // A null value, before any list has been mapped, takes the back path.
        if (changedCompany?.hasChanged == true) {
            // The switch state goes to switchLce, and only a successful result navigates to the
            // root. A failure keeps the user on this screen.
            flowLce {
                profileInteractor.switchCompany(changedCompany.last)
            }.onEachSetToLce(switchLce).onSuccess {
                navigation.navigateTo(MultiCompanyFragmentDirections.actionMultiCompanyFragmentToRoot())
            }.launchIn(viewModelScope)
        } else {
            navigation.navigateBack()
        }
    }

    /** Loads the active companies with the current one selected. */
    fun init() {
        // The loaded list passes through selectCompanies before it is stored, so the initial
        // selection comes from each Company's own selected field.
        flowLce { loadCompanies() }
            .onEachSetToLceTransform(companiesLce) { selectCompanies(it) }
            .launchIn(viewModelScope)
    }

    private suspend fun loadCompanies(): List<Company> {
        return profileInteractor.getActiveCompanies()
    }

    private fun selectCompanies(input: List<Company>): List<Selectable<Company>> {
        // Every company whose selected flag is true is marked, which can be more than one;
        // _companiesFirstLast uses only the first.
        return input
            .toSelectables()
            .selectWhere { it.selected }
    }
}
