package com.zenrevan.android.driverapp.ribs.base

import javax.inject.Scope

/**
 * One instance per built RIB component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RibScope
