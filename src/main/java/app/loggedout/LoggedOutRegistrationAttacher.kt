package app.loggedout

import app.registration5.ServerConfigurationAware
import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.ActionableItem as Interactor

/**
 * Lets workflows attach the registration RIB; LoggedOutRibInteractor implements it.
 */
interface LoggedOutRegistrationAttacher : Interactor {

    /**
     * Attaches the registration RIB once its router is available.
     */
    fun attachRegistration(): ActionableItemSource<ActionableItemSource.NoValue, ServerConfigurationAware>
}
