package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

import androidx.compose.runtime.Composable
import driverdetails.MapLifeCycleEvent
import driverdetails.compose.OwnerDrivingComposeView

@Suppress("unused")
/**
 * Composable lambda that renders OwnerDrivingComposeView with the owner driving view model
 * from createContentVM.
 */
public object OwnerDrivingLambda {
    /**
     * The toggle action discards the new value, so the view model passed here never changes from
     * this callback.
     */
    @Composable
    public operator fun invoke(): Unit = OwnerDrivingComposeView(
        MapLifeCycleEvent.createContentVM().ownerDrivingVM,
        OwnerDrivingToggleAction::invoke
    )
}
