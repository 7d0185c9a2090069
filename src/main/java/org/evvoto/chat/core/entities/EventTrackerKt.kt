package org.evvoto.chat.core.entities
