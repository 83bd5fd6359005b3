/*
 * Describes a RIBs workflow that reaches server configuration. It runs the logged-out steps, asks
 * the resulting item to attach registration, then has the registration item attach server
 * configuration with the given params. Step and ActionableItem are imported as
 * ActionableItemSource and Interactor, so those names here mean workflow types.
 */
package app.serverconfig.di

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.ActionableItem as Interactor
import io.reactivex.Single
import app.factories.root.LoggedStateStreams
import app.loggedout.LoggedOutRegistrationAttacher
import app.loggedout.LoggedOutSteps
import app.registration5.ServerConfigurationAware
import workflow.BaseActionableStep
import workflow.toNoValueActionableStep

internal class ServerConfigurationWorkflow(
    private val loggedOutWorkflow: LoggedOutSteps,
    private val params: Map<String, String>
) : BaseActionableStep() {

    override fun getSteps(rootActionableItem: LoggedStateStreams): ActionableItemSource<ActionableItemSource.NoValue, out Interactor> {
        // The cast is unchecked because of type erasure: an item that is not a
        // LoggedOutRegistrationAttacher fails only when this lambda receives it.
        @Suppress("UNCHECKED_CAST")
        val untilRegistrationAttached = (loggedOutWorkflow.getSteps(rootActionableItem) as ActionableItemSource<ActionableItemSource.NoValue, LoggedOutRegistrationAttacher>)
            .onStep { _: ActionableItemSource.NoValue, loggedOutActionableItem: LoggedOutRegistrationAttacher ->
                loggedOutActionableItem.attachRegistration()
            }

        return untilRegistrationAttached
            .onStep { _: ActionableItemSource.NoValue, registrationActionableItem: ServerConfigurationAware ->
                toServerConfigStep(registrationActionableItem)
            }
    }

    private fun toServerConfigStep(
        registrationActionableItem: ServerConfigurationAware
    ): ActionableItemSource<ActionableItemSource.NoValue, out Interactor> {

        // Attaching happens as soon as this step runs, before anything is emitted; params are
        // passed on unchanged.
        registrationActionableItem.attachServerConfiguration(params)

        // The same item, now with server configuration attached, is emitted at once as the step's
        // result.
        return Single.just(registrationActionableItem)
            .toNoValueActionableStep()
    }
}
