/*
 * Hilt-provided ViewModel for the register-beginning screen with no injected dependencies; its
 * only state is the navigation channel.
 */
package org.evvoto.chat.flow.unauthenticated.register.beginning

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel

@HiltViewModel
class RegisterBeginningViewModel @Inject constructor(
) : ViewModel(), NavigationViewModel {

    override val navigation = NavigateLiveData()

}
