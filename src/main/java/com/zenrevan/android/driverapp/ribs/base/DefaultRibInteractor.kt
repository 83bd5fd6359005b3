/*
 * Pins BaseInteractor's presenter type to rib.RibView and exposes the constructor's shared
 * interactor by overriding sharedInteractor.
 */
package com.zenrevan.android.driverapp.ribs.base

import routing.ChildRouter
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as SharedBaseInteractor

abstract class DefaultRibInteractor<I : SharedBaseInteractor, R : ChildRouter<*, *>>(
  override val sharedInteractor: I
) : BaseInteractor<I, rib.RibView, R>(sharedInteractor)
