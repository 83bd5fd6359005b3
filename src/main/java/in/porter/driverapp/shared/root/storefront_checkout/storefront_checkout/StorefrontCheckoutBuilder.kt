/*
 * Assembles the storefront checkout interactor from collaborators passed in by the caller plus
 * pieces it creates itself. It creates a fresh dispatcher first and loads the screen strings. It
 * then binds a state store to the dispatcher's state side and wraps the strings in a mapper. All
 * of these go into the interactor, together with the listener, params and repo taken from the
 * dependency.
 */
package `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import storefront.checkout2.StorefrontCheckoutDependency
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import storefront.checkout2.StorefrontCheckoutDependency
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor
import storefrontcheckoutstate.StorefrontCheckoutStateStore
import storefrontcheckoutview.StorefrontCheckoutPresenter
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.view.StorefrontCheckoutStrings
import storefrontcheckoutview.StorefrontCheckoutStringsMapper
import uiutility.UiUtility
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel

internal class StorefrontCheckoutBuilder {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<LocaleModel>,
    dependency: StorefrontCheckoutDependency,
    presenter: StorefrontCheckoutPresenter,
    uiUtility: UiUtility,
    stringsRepo: StringsRepository
  ): StorefrontCheckoutInteractor {
    // A new dispatcher is created on each build call, so interactors never share one; its
    // stateDispatcher half is what the state store below runs on.
    val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    // Strings are loaded once per build, under the storefront_checkout screen key, and the mapper
    // receives this loaded value.
    val screenStrings: StorefrontCheckoutStrings = stringsRepo.getScreenStrings(
      screenIdentifier = "storefront_checkout"
    )
    val stateStore = StorefrontCheckoutStateStore(dispatcher = dispatcher.stateDispatcher)
    val mapper = StorefrontCheckoutStringsMapper(strings = screenStrings)
    // The dispatcher, state store and mapper are the instances built above; the listener, params
    // and repo come from the dependency object.
    return StorefrontCheckoutInteractor(
      dispatcher = dispatcher,
      coroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      stateStore = stateStore,
      strings_mapper = mapper,
      listener = dependency.listener,
      params = dependency.params,
      presenter = presenter,
      repo = dependency.repo,
      uiUtility = uiUtility
    )
  }
}
