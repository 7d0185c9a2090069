package org.evvoto.chat.app.api.tools
