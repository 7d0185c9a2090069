package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import dagger.hilt.android.AndroidEntryPoint
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding

@AndroidEntryPoint
class GroupChatParticipantsFragment : BaseFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {




}
