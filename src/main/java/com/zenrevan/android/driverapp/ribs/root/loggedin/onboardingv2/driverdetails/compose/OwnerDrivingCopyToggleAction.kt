package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

@Suppress("unused")
/**
 * Toggle action of the copied owner driving view; does nothing.
 */
public object OwnerDrivingCopyToggleAction {
    /**
     * The checked value is ignored; the view stays unchecked.
     */
    public operator fun invoke(checked: Boolean): Unit = Unit
}
