package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

import androidx.compose.runtime.Composable
import com.zenrevan.android.driverapp.ui.base.MapLifeCycleEvent
import driverdetails.compose.OwnerDrivingComposeView

@Suppress("unused")
/**
 * Composable lambda that renders OwnerDrivingComposeView with a copy of the owner driving
 * view model whose second property is set to false.
 */
public object OwnerDrivingCopyLambda {
    /**
     * copy leaves every other field as createContentVM built it and forces isOwnerDriving to
     * false, giving the unchecked state.
     */
    @Composable
    public operator fun invoke(): Unit = OwnerDrivingComposeView(
        MapLifeCycleEvent.createContentVM().ownerDrivingVM.copy(isOwnerDriving = false),
        OwnerDrivingCopyToggleAction::invoke
    )
}
