package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post
