package com.solritia.game.tgbbl.mi;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
