package org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.evvoto.app.R

/**
 * The private constructor means this is never instantiated. Members hang off the companion.
 */
class MultiCompanyFragmentDirections private constructor() {
    companion object {
        /** Back to a fresh dashboard, with the company choice and the old dashboard popped. */
        fun actionMultiCompanyFragmentToRoot(): NavDirections =
            ActionOnlyNavDirections(R.id.action_multiCompanyFragment_to_root)
    }
}
