package app.infopopup;

import app.popup.PopupViewModel;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.base.info_popup.PopupWithBulletItemsView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.base.info_popup.PopupWithBulletItemsInteractor;
import popup.bulletitems.PopupWithBulletItemsDependency;
import rib.PresenterInjector;

/**
 * The info popup's graph, in the form Dagger generates for InfoPopupBuilder.InfoPopupComponent.
 * The view is the presenter; interactor, holder and router are single per component.
 */
public final class DaggerInfoPopupBuilder_InfoPopupComponent {
  private DaggerInfoPopupBuilder_InfoPopupComponent() {
  }

  public static InfoPopupBuilder.InfoPopupComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InfoPopupBuilder.InfoPopupComponent.Builder {
    private InfoPopupBuilder.InfoPopupParentComponent parentComponent;

    private PopupWithBulletItemsView view;

    private PopupWithBulletItemsDependency sharedDependency;

    @Override
    public Builder parentComponent(InfoPopupBuilder.InfoPopupParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(PopupWithBulletItemsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder sharedDependency(PopupWithBulletItemsDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public InfoPopupBuilder.InfoPopupComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, InfoPopupBuilder.InfoPopupParentComponent.class);
      Preconditions.checkBuilderRequirement(view, PopupWithBulletItemsView.class);
      Preconditions.checkBuilderRequirement(sharedDependency, PopupWithBulletItemsDependency.class);
      return new InfoPopupComponentImpl(parentComponent, view, sharedDependency);
    }
  }

  private static final class InfoPopupComponentImpl implements InfoPopupBuilder.InfoPopupComponent {
    private final InfoPopupComponentImpl infoPopupComponentImpl = this;

    private final InfoPopupBuilder.InfoPopupParentComponent parentComponent;

    private Provider<PopupWithBulletItemsView> viewProvider;

    private Provider<PopupWithBulletItemsInteractor> interactorMPProvider;

    private Provider<InfoPopupInteractorHolder> interactorHolderProvider;

    private Provider<InfoPopupRouter> routerProvider;

    InfoPopupComponentImpl(InfoPopupBuilder.InfoPopupParentComponent parentComponent,
        PopupWithBulletItemsView view, PopupWithBulletItemsDependency sharedDependency) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, view, sharedDependency);
    }

    private void initialize(final InfoPopupBuilder.InfoPopupParentComponent parentComponent,
        final PopupWithBulletItemsView view, final PopupWithBulletItemsDependency sharedDependency) {
      this.viewProvider = InstanceFactory.create(view);
      this.interactorMPProvider = DoubleCheck.provider((Provider<PopupWithBulletItemsInteractor>) () ->
          InfoPopupModule.providePopupWithBulletItemsInteractorMP(parentComponent, view, sharedDependency));
      this.interactorHolderProvider = DoubleCheck.provider((Provider<InfoPopupInteractorHolder>) () ->
          injectInfoPopupInteractorHolder(new InfoPopupInteractorHolder(interactorMPProvider.get())));
      this.routerProvider = DoubleCheck.provider((Provider<InfoPopupRouter>) () ->
          InfoPopupModule.router(infoPopupComponentImpl, viewProvider.get(), interactorHolderProvider.get()));
    }

    @Override
    public InfoPopupRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(InfoPopupInteractorHolder interactor) {
      injectInfoPopupInteractorHolder(interactor);
    }

    private InfoPopupInteractorHolder injectInfoPopupInteractorHolder(InfoPopupInteractorHolder instance) {
      PresenterInjector.<PopupViewModel>injectPresenter(instance, viewProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }
  }
}
