package com.zenrevan.android.driverapp.mvp.language_v2.data;

/**
 * Data layer module for the V2 flow of language.
 */
public abstract class LanguageV2DataModule {

}
