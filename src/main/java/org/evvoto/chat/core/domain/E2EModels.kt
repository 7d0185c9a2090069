package org.evvoto.chat.core.domain
