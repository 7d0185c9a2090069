package org.evvoto.chat.app;

public final class BuildConfig {
}
