package com.zenrevan.android.driverapp.mvp.language_v2.platform;

/**
 * Platform level module for the V2 flow of language.
 */
public abstract class LanguageV2PlatformModule {

}
