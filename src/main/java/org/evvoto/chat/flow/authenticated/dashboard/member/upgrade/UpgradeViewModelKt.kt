package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade
