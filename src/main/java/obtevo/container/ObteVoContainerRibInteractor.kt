/*
 * Wraps the shared ObteVoContainerInteractor in the app's BaseInteractor, typed with
 * ContainerEvents and the container router, so Dagger can inject it.
 */
package obtevo.container

import app.paymentcontainer.events.ContainerEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.container.ObteVoContainerInteractor
import javax.inject.Inject

class ObteVoContainerRibInteractor @Inject internal constructor(
  interactorMP: ObteVoContainerInteractor
) : BaseInteractor<ObteVoContainerInteractor, ContainerEvents, ObteVoContainerRouter>(
  interactorMP = interactorMP
)
