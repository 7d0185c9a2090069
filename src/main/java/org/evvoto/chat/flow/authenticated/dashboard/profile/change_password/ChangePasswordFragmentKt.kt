package org.evvoto.chat.flow.authenticated.dashboard.profile.change_password
