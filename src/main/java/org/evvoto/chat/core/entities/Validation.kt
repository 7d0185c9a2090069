package org.evvoto.chat.core.entities

// parameters: element 0 - error name, 1..n - values of argument.
