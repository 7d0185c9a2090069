package com.zalvotor.tracking;

public final class BuildConfig {
}
