package com.zenrevan.android.driverapp.ribs.base

import javax.inject.Scope

/**
 * One instance per RIB component whose interactor it scopes.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class RibInteractorScope
