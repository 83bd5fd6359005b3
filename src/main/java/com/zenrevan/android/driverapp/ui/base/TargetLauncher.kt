/*
 * A one-method contract for launching a non-null target of a caller-chosen type.
 */
package com.zenrevan.android.driverapp.ui.base

interface TargetLauncher<LaunchTarget : Any> {
  fun launch(target: LaunchTarget)
}
