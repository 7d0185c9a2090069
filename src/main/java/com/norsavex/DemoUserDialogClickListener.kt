/*
 * Handles a pick in the demo user dialog by clearing the public address and user id fields of the
 * login binding, then hiding the keyboard through the fragment.
 */
package com.norsavex

import android.content.DialogInterface

import org.evvoto.chat.app.databinding.FragmentLoginBinding
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment
import org.evvoto.chat.helpers.DemoUser
import org.evvoto.chat.helpers.hideKeyboard

class DemoUserDialogClickListener(
    val users: List<DemoUser>,
    val binding: FragmentLoginBinding,
    val fragment: LoginFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val currentUser = users[which]
        binding.edtPublicAddress.setText(null)
        binding.edtUserId.setText(null)
        fragment.hideKeyboard()
    }
}
