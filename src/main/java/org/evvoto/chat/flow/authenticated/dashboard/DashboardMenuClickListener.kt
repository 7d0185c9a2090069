package org.evvoto.chat.flow.authenticated.dashboard

import android.view.MenuItem
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import de.evvoto.app.R
import kotlinx.coroutines.launch
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.showToast

class DashboardMenuClickListener(private val fragment: DashboardFragment): MenuItem.OnMenuItemClickListener{
    override fun onMenuItemClick(ignored: MenuItem): Boolean {
        val binding = fragment.binding!!
        val chatList = binding.bottomNav.findViewById<ViewGroup>(R.id.chat_list)
        // The click is consumed only while the chat list is dimmed (alpha not 1). Returning false
        // otherwise leaves the click to default handling.
        if (chatList != null && chatList.alpha != 1F) {
            // The error toast is suppressed while the tutorial runs, but the start action below is
            // launched either way.
            if (!fragment.tutorial.isRunning) fragment.showToast(
                fragment.getString(R.string.error_virgil_general), ToastType.ERROR
            )
            // This runs in the view lifecycle scope, so the action is cancelled when the
            // fragment's view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                onStartAction(this@DashboardMenuClickListener.fragment)
            }
            return true
        }
        return false
    }
}
