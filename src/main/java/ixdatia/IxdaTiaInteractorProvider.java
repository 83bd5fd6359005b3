/*
 * Builds an IxdaTiaInteractor. get() resolves the parent component, the dependency, the event
 * publisher, the ringing use case, the second interactor and the Cart, and hands them in that
 * order to IxdaTiaModule.provideIxdaTiaInteractorMP. The static provideIxdaTiaInteractorMP wrapper
 * adds a non-null check on the module's result. Both the static path and get() therefore fail at
 * once on a null result instead of returning it.
 */
package ixdatia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import minetec.IxdaTiaDependency;
import minetec.IxdaTiaEventPublisher;
import pelralix.IxdaTiaInteractor2;
import analytics5.Cart;
import app.usecases.ResponsibleRingingOnAndroid;

import in.porter.driverapp.shared.root.loggedin.ixdatia.IxdaTiaInteractor;

/**
 * Resolves six providers per call and asks IxdaTiaModule for a new
 * IxdaTiaInteractor each time, caching nothing.
 */
public final class IxdaTiaInteractorProvider implements Factory<IxdaTiaInteractor> {
  /**
   * The field names do not follow their types. orderFlowListener holds the parent component,
   * orderFlowPresenter holds the IxdaTiaInteractor2 and orderStateSource holds the Cart. Match
   * them by type and position.
   */
  private final Provider<IxdaTiaBuilder.ParentComponent> orderFlowListener;

  private final Provider<IxdaTiaDependency> orderDataRepo;

  private final Provider<IxdaTiaEventPublisher> orderDataSource;

  private final Provider<ResponsibleRingingOnAndroid> orderFlowStore;

  private final Provider<IxdaTiaInteractor2> orderFlowPresenter;

  private final Provider<Cart> orderStateSource;

  public IxdaTiaInteractorProvider(
      Provider<IxdaTiaBuilder.ParentComponent> orderFlowListener,
      Provider<IxdaTiaDependency> orderDataRepo,
      Provider<IxdaTiaEventPublisher> orderDataSource,
      Provider<ResponsibleRingingOnAndroid> orderFlowStore,
      Provider<IxdaTiaInteractor2> orderFlowPresenter,
      Provider<Cart> orderStateSource) {
    this.orderFlowListener = orderFlowListener;
    this.orderDataRepo = orderDataRepo;
    this.orderDataSource = orderDataSource;
    this.orderFlowStore = orderFlowStore;
    this.orderFlowPresenter = orderFlowPresenter;
    this.orderStateSource = orderStateSource;
  }

  public static IxdaTiaInteractorProvider create(
      Provider<IxdaTiaBuilder.ParentComponent> orderFlowListener,
      Provider<IxdaTiaDependency> orderDataRepo,
      Provider<IxdaTiaEventPublisher> orderDataSource,
      Provider<ResponsibleRingingOnAndroid> orderFlowStore,
      Provider<IxdaTiaInteractor2> orderFlowPresenter,
      Provider<Cart> orderStateSource) {
    return new IxdaTiaInteractorProvider(
        orderFlowListener,
        orderDataRepo,
        orderDataSource,
        orderFlowStore,
        orderFlowPresenter,
        orderStateSource);
  }

  /**
   * The parameters mirror the module method's order. checkNotNullFromProvides turns a null module
   * result into a NullPointerException, so callers need no null check of their own.
   */
  public static IxdaTiaInteractor provideIxdaTiaInteractorMP(
      IxdaTiaBuilder.ParentComponent orderFlowListener,
      IxdaTiaDependency orderDataRepo,
      IxdaTiaEventPublisher orderDataSource,
      ResponsibleRingingOnAndroid orderFlowStore,
      IxdaTiaInteractor2 orderFlowPresenter,
      Cart orderStateSource) {
    return Preconditions.checkNotNullFromProvides(IxdaTiaModule.provideIxdaTiaInteractorMP(orderFlowListener, orderDataRepo, orderDataSource, orderFlowStore, orderFlowPresenter, orderStateSource));
  }

  @Override
  public IxdaTiaInteractor get() {
    // The providers are called left to right. If one throws, the later ones are not called and no
    // interactor is built.
    return provideIxdaTiaInteractorMP(orderFlowListener.get(), orderDataRepo.get(), orderDataSource.get(), orderFlowStore.get(), orderFlowPresenter.get(), orderStateSource.get());
  }
}
