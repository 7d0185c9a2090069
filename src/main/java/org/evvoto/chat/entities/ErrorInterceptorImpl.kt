package org.evvoto.chat.entities
