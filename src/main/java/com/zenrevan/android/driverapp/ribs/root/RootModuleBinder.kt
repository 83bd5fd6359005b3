package com.zenrevan.android.driverapp.ribs.root

import dagger.Module

/**
 * The abstract bindings that RootModule includes.
 */
@Module
abstract class RootModuleBinder
