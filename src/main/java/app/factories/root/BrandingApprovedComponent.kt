/*
 * Declares a workflow actionable item with two steps that take no input value and yield the
 * logged-in attachments or the logged-out registration attacher.
 */
package app.factories.root

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.ActionableItem as Interactor
import app.deeplinks.LoggedInAttachments
import app.loggedout.LoggedOutRegistrationAttacher

interface BrandingApprovedComponent : Interactor {
    fun awaitsLoggedIn(): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments>

    fun awaitsLoggedOut(): ActionableItemSource<ActionableItemSource.NoValue, LoggedOutRegistrationAttacher>
}
