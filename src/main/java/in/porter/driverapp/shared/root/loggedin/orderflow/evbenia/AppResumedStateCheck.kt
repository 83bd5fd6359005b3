/*
 * Returns true only when the given lifecycle event equals AppResumed, and false for any other
 * event.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import app.lifecycle4.AppLifecycleEvent

class AppResumedStateCheck {

    suspend operator fun invoke(state: AppLifecycleEvent) = (state == AppLifecycleEvent.AppResumed)
}
