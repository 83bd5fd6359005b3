package com.zenrevan.android.driverapp.ribs.root

import javax.inject.Scope

/**
 * Bindings marked with this scope get one instance per built root subcomponent: one RootRouter,
 * one RootRibInteractor and one shared RootInteractor for each MainActivity.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class RootScope
