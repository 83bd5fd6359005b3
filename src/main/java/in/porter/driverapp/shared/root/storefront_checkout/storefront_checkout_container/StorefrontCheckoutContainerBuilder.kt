/*
 * Builds the storefront checkout container interactor, creating its own dispatcher, state store,
 * view-model mapper and repository. The repository comes from buildStorefrontRepo over the
 * supplied HttpClient. Only params and listener are read from the dependency.
 */
package `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import coroutine2.InteractorCoroutineExceptionHandler
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import storefrontcheckoutcontainer.StorefrontCheckoutContainerInteractorMP
import storefrontcheckoutcontainerstate.StorefrontCheckoutContainerStateStore
import storefrontcheckoutcontainerview.StorefrontCheckoutContainerPresenter
import `in`.porter.driverapp.shared.root.storefront_checkout.data.StorefrontRepoFactory
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.view.StorefrontCheckoutContainerVMMapper
import storefrontrepo.StorefrontRepo
import kotlinx.coroutines.flow.Flow
import io.ktor.client.HttpClient
import locale.LocaleModel
import encounter.json

internal class StorefrontCheckoutContainerBuilder {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<LocaleModel>,
    dependency: StorefrontCheckoutContainerDependency,
    presenter: StorefrontCheckoutContainerPresenter,
    httpClient: HttpClient
  ): StorefrontCheckoutContainerInteractorMP {
    val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    // Bound to the state half of the dispatcher created just above, which is the same dispatcher
    // handed to the interactor.
    val stateStore = StorefrontCheckoutContainerStateStore(dispatcher = dispatcher.stateDispatcher)
    val mapper = StorefrontCheckoutContainerVMMapper()
    // Each build call creates a new repo on the caller's HttpClient.
    val repo = buildStorefrontRepo(httpClient = httpClient)
    return StorefrontCheckoutContainerInteractorMP(
      dispatcher = dispatcher,
      coroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      stateStore = stateStore,
      mapper = mapper,
      params = dependency.params,
      presenter = presenter,
      listener = dependency.listener,
      repo = repo
    )
  }

  /**
   * Wraps StorefrontRepoFactory.create with the given client and the json value imported from
   * encounter. Because it is public, it can also be called apart from build to get a repo on a
   * given client.
   */
  fun buildStorefrontRepo(httpClient: HttpClient) : StorefrontRepo {
    val storefrontApi = StorefrontRepoFactory.create(
      client = httpClient,
      json = json
    )
    return storefrontApi
  }
}
