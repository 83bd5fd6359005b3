package com.zenrevan.android.driverapp.ribs.base

import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as SharedBaseInteractor
import routing.ChildRouter

/**
 * The [BaseInteractor] under the name the Java interactors extend.
 */
abstract class BaseInteractor2<I : SharedBaseInteractor, P, R : ChildRouter<*, *>>(
  sharedInteractor: I
) : BaseInteractor<I, P, R>(sharedInteractor)
