package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

@Suppress("unused")
/**
 * Toggle action of the owner driving view; does nothing.
 */
public object OwnerDrivingToggleAction {
    /**
     * The checked value is ignored; nothing is stored.
     */
    public operator fun invoke(checked: Boolean): Unit = Unit
}
