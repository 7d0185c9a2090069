package org.evvoto.chat.flow.authenticated.dashboard

import androidx.lifecycle.ViewModelProvider
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.startApp
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.State
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** F1, F3-F5: the signed-in session as MainActivity runs it against the backend stand-in. */
@RunWith(AppStartRunner::class)
class DashboardFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    private val MainActivity.dashboard get() = ViewModelProvider(this)[DashboardViewModel::class.java]

    /** The WAMP connection the dashboard's session holds. */
    private val MainActivity.wamp: Wamp
        get() = DashboardViewModel::class.java.getDeclaredField("wamp").also { it.isAccessible = true }.get(dashboard) as Wamp

    @Test
    fun theSessionJoinsWampWhileSignedInAndLeavesOnLogout() {
        signIn()
        val activity = startApp()
        idleUntil { activity.wamp.getSession() != null }
        assertNotNull(activity.wamp.getSession())

        val profile = ViewModelProvider(activity)[ProfileViewModel::class.java]
        profile.onItemClick(ProfileItem.Item(0, null, "", null, null, false, State.Normal, null, ProfileViewModel.ItemType.LOGOUT))
        profile.confirmation.value!!.positive!!.onClick()
        idleUntil { activity.wamp.getSession() == null }

        assertNull(activity.wamp.getSession())
    }
}
