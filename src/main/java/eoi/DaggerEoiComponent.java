package eoi;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.eoi.PelnoVexView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.eoi.PelnoVexInteractor;
import pelnovex.PelnoVexDependency;
import rib.PresenterInjector;

/**
 * Entry point for the expression-of-interest component. The parent component, the view and the
 * shared dependency are all mandatory; the view also serves as the presenter.
 */
public final class DaggerEoiComponent {
  public static PelnoVexBuilder.PelnoVexComponent.PelnoVexComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements PelnoVexBuilder.PelnoVexComponent.PelnoVexComponentBuilder {
    private PelnoVexBuilder.PelnoVexParentComponent parentComponent;

    private PelnoVexView view;

    private PelnoVexDependency sharedDependency;

    @Override
    public Builder parentComponent(PelnoVexBuilder.PelnoVexParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(PelnoVexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder sharedDependency(PelnoVexDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public PelnoVexBuilder.PelnoVexComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, PelnoVexBuilder.PelnoVexParentComponent.class);
      Preconditions.checkBuilderRequirement(view, PelnoVexView.class);
      Preconditions.checkBuilderRequirement(sharedDependency, PelnoVexDependency.class);
      return new PelnoVexComponentImpl(parentComponent, view, sharedDependency);
    }
  }

  private static final class PelnoVexComponentImpl implements PelnoVexBuilder.PelnoVexComponent {
    private final PelnoVexComponentImpl pelnoVexComponentImpl = this;

    private final PelnoVexBuilder.PelnoVexParentComponent parentComponent;

    private final PelnoVexView view;

    Provider<PelnoVexInteractor> interactorMPProvider;

    Provider<PelnoVexRibInteractor> interactorProvider;

    Provider<PelnoVexRouter> routerProvider;

    PelnoVexComponentImpl(PelnoVexBuilder.PelnoVexParentComponent parentComponentParam,
        PelnoVexView viewParam, PelnoVexDependency sharedDependencyParam) {
      this.parentComponent = parentComponentParam;
      this.view = viewParam;
      initialize(parentComponentParam, viewParam, sharedDependencyParam);
    }

    private void initialize(final PelnoVexBuilder.PelnoVexParentComponent parentComponentParam,
        final PelnoVexView viewParam, final PelnoVexDependency sharedDependencyParam) {
      this.interactorMPProvider = DoubleCheck.provider(
          () -> PelnoVexModule.providePelnoVexInteractorMP(parentComponentParam, viewParam, sharedDependencyParam));
      this.interactorProvider = DoubleCheck.provider(
          () -> injectInteractor(new PelnoVexRibInteractor(interactorMPProvider.get())));
      this.routerProvider = DoubleCheck.provider(
          () -> PelnoVexModule.router(pelnoVexComponentImpl, viewParam, interactorProvider.get()));
    }

    private PelnoVexRibInteractor injectInteractor(PelnoVexRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, view);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public void inject(PelnoVexRibInteractor interactor) {
      injectInteractor(interactor);
    }

    @Override
    public PelnoVexInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public PelnoVexRouter router() {
      return routerProvider.get();
    }
  }
}
