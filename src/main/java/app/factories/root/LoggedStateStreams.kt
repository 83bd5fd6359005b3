package app.factories.root

import app.deeplinks.LoggedInAttachments
import app.loggedout.LoggedOutRegistrationAttacher
import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step

/**
 * The root as workflows see it: each step completes once the root has attached its logged-in or
 * its logged-out child. RootRibInteractor implements it.
 */
interface LoggedStateStreams : ActionableItem {

    fun awaitsLoggedIn(): Step<Step.NoValue, LoggedInAttachments>

    fun awaitsLoggedOut(): Step<Step.NoValue, LoggedOutRegistrationAttacher>
}
