package org.evvoto.chat.flow.adapters
