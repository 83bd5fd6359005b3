/*
 * Builds a popup-with-bullet-items component from a dispatcher pair, a state holder on that pair's
 * state side, a VM mapper constructed with no arguments, and the presenter. The listener and
 * params are taken from PopupWithBulletItemsDependency. The wiring matches the confirmation popup
 * builder, except that the presenter is build's last parameter.
 */
package `in`.porter.driverapp.shared.root.base.info_popup

import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.base.info_popup.view.PopupWithBulletItemsVMMapper
import popup.bulletitems.PopupWithBulletItemsDependency
import bulletpopup.PopupWithBulletItemsComponent
import bulletpopuppresenter.PopupWithBulletItemsPresenter
import locale.LocaleModel
import stream.LocaleStream
import statevm.StateVmFactory
import bulletpopupstate.PopupWithBulletItemsStateHolder

class PopupWithBulletItemsBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: PopupWithBulletItemsDependency,
        presenter: PopupWithBulletItemsPresenter
    ): PopupWithBulletItemsComponent {
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The holder shares stateDispatcher with the component, which is given the full pair
        // below.
        val stateHolder = PopupWithBulletItemsStateHolder(stateVMInteractorDispatcher.stateDispatcher)
        val vmMapper = PopupWithBulletItemsVMMapper()
        val params = dependency.params
        val listener = dependency.listener

        // The arguments are positional: the listener precedes the params here, although both are
        // read from the dependency in the opposite order above.
        return PopupWithBulletItemsComponent(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            stateHolder,
            vmMapper,
            presenter,
            listener,
            params
        )
    }
}
