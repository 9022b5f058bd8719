package com.example.velocityandroid;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
