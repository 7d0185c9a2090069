package org.evvoto.chat.widgets
