package org.evvoto.chat.core.stores
