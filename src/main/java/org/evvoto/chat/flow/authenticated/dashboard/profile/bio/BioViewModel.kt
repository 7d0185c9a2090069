/*
 * Lets the current user edit their bio. On creation it loads the current user with refresh and
 * seeds bioInput with their bio, or an empty string if there is none. bioInput feeds both the
 * dynamic list, which holds a placeholder item and a text input that writes its edits back into
 * bioInput, and canSave. Going back, from the toolbar or onBackPressed, saves the trimmed bio only
 * when canSave reports a change, and navigates back after the save succeeds. Otherwise it
 * navigates back at once.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.bio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asBlocking
import org.zalretix.commons.zalretix_commons.helpers.firstLastIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.TextInputItem
import org.evvoto.chat.flow.adapters.TextInputOptions
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.StaticViewModel

@HiltViewModel
class BioViewModel @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    userInteractor: UserInteractor,
) : ViewModel(),
    MergedLceModel,
    NavigationViewModel,
    StaticViewModel,
    DynamicViewModel {

    /**
     * Holds the load state of the current-user request; it is not part of mergedLce, so loading
     * progress is not merged.
     */
    private val userLce = MutableLce.create<Any?>()

    val bioInput = MutableLiveData<String>()

    /**
     * onBackPressed reads hasChanged from this to decide whether a save is needed.
     */
    val canSave = bioInput.firstLastIn(viewModelScope)

    /**
     * Each new bioInput value rebuilds the whole list. The text input's callback writes back into
     * bioInput, which emits the list again.
     */
    override val dynamicData: LiveData<List<Diffable>> = bioInput.map {
        listOf(
            ParticipantsItem(StringValue.Static(R.string.bio_controller_placeholder)),
            TextInputItem(
                "txt",
                it,
                TextInputOptions(147457, 131073, 1),
                false,
                null
            ) { newText -> bioInput.value = newText }
        )
    }

    private val saveLce = MutableLce.create<Any?>()
    val saveState = saveLce.asBlocking()

    /**
     * Merges only the save state, not the user load state.
     */
    override val mergedLce = MergedLce(saveState)

    override val staticData = MutableLiveData(
        listOf(
            NativeToolbarItem(
                title = StringValue.Static(R.string.tab_item_profile),
                onBackClick = { onBackPressed() }
            )
        )
    )

    override val navigation = NavigateLiveData()

    val menuItems: List<Diffable>
        get() = emptyList()

    init {
        userInteractor
            .getCurrentUser(refresh = true)
            .onEachSetToLce(userLce)
            .onSuccess {
                // A null bio becomes "", so the input and the change check start from a non-null
                // value.
                bioInput.value = it.userBio ?: ""
            }.launchIn(viewModelScope)
    }

    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    override val ignoredCodes: List<Int> get() = emptyList()

    fun onBackPressed() {
        // A null canSave value counts as no change, so the screen closes without saving.
        if (canSave.value?.hasChanged == true) {
            bioInput.value
                .orEmpty()
                .trim()
                .let {
                    // Navigation back happens only on success; on failure the screen stays open
                    // and the outcome is set into saveState.
                    profileInteractor
                        .updateBio(it)
                        .onEachSetToLce(saveState)
                        .onSuccess {
                            navigation.navigateBack()
                        }.launchIn(viewModelScope)
                }
        } else {
            navigation.navigateBack()
        }
    }
}
