/*
 * On long press, opens a dialog titled "Secret menu" that lists every demo user by toString. A
 * choice is handled by DemoUserDialogClickListener with the same users, binding and fragment, so
 * row positions match list indices.
 */
package com.norsavex

import android.app.AlertDialog
import android.view.View

import org.evvoto.chat.app.databinding.FragmentLoginBinding
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.evvoto.chat.helpers.DemoUser

class SecretMenuLongClickListener(
    val users: List<DemoUser>,
    val binding: FragmentLoginBinding,
    val fragment: LoginFragment
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("Secret menu")
            .setItems(users.map<DemoUser, String?> { it.toString() }.toTypedArray(), DemoUserDialogClickListener(users, binding, fragment))
            .show()
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true
    }
}
