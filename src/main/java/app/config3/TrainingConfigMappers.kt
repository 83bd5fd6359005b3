/*
 * Extension functions convert the app's TrainingConfig and DriverState into the shared
 * TrainingConfig and AppRunningState. They copy the fields, and each driver state maps to its
 * same-named constant.
 */
package app.config3

import app.apprunning.AppRunningState
import app.driver.tracker.DriverState
import `in`.porter.driverapp.shared.entities.TrainingConfig

fun com.zenrevan.android.driverapp.util.appconfig.TrainingConfig.toMP(): TrainingConfig {
    return TrainingConfig(
        trainingEnabled = this.trainingEnabled,
        trainingLang = this.trainingLang
    )
}

fun DriverState.toMP(): AppRunningState {
    // The when is used as a value and has no else branch, so a new DriverState constant fails to
    // compile until it is mapped here.
    return when (this) {
        DriverState.logged_out -> AppRunningState.logged_out
        DriverState.offline -> AppRunningState.offline
        DriverState.online -> AppRunningState.online
        DriverState.accept_screen -> AppRunningState.accept_screen
        DriverState.in_order -> AppRunningState.in_order
    }
}
