package org.evvoto.chat.api;

public final class R {
}
