package org.evvoto.chat.helpers
