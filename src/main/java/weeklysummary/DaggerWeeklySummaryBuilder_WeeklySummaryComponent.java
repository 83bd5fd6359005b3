package weeklysummary;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryInteractor;
import rib.PresenterInjector;
import weekly.summary.WeeklySummaryParams;

/**
 * Entry point for the weekly summary component. The parent component, the view and the params are
 * all mandatory; the view also serves as the presenter.
 */
public final class DaggerWeeklySummaryBuilder_WeeklySummaryComponent {
  public static WeeklySummaryBuilder.WeeklySummaryComponent.ComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements WeeklySummaryBuilder.WeeklySummaryComponent.ComponentBuilder {
    private WeeklySummaryBuilder.ParentComponent parentComponent;

    private WeeklySummaryView view;

    private WeeklySummaryParams params;

    @Override
    public Builder parentComponent(WeeklySummaryBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(WeeklySummaryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(WeeklySummaryParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public WeeklySummaryBuilder.WeeklySummaryComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, WeeklySummaryBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(view, WeeklySummaryView.class);
      Preconditions.checkBuilderRequirement(params, WeeklySummaryParams.class);
      return new WeeklySummaryComponentImpl(parentComponent, view, params);
    }
  }

  private static final class WeeklySummaryComponentImpl implements WeeklySummaryBuilder.WeeklySummaryComponent {
    private final WeeklySummaryComponentImpl weeklySummaryComponentImpl = this;

    private final WeeklySummaryBuilder.ParentComponent parentComponent;

    private final WeeklySummaryView view;

    Provider<WeeklySummaryInteractor> interactorMPProvider;

    Provider<WeeklySummaryInteractorWrapper> interactorProvider;

    Provider<WeeklySummaryRouter> routerProvider;

    WeeklySummaryComponentImpl(WeeklySummaryBuilder.ParentComponent parentComponentParam,
        WeeklySummaryView viewParam, WeeklySummaryParams paramsParam) {
      this.parentComponent = parentComponentParam;
      this.view = viewParam;
      initialize(parentComponentParam, viewParam, paramsParam);
    }

    private void initialize(final WeeklySummaryBuilder.ParentComponent parentComponentParam,
        final WeeklySummaryView viewParam, final WeeklySummaryParams paramsParam) {
      this.interactorMPProvider = DoubleCheck.provider(
          () -> WeeklySummaryModule.provideInteractorMP(parentComponentParam,
              Preconditions.checkNotNullFromComponent(parentComponentParam.requestWeeklySummaryListener()),
              paramsParam, viewParam));
      this.interactorProvider = DoubleCheck.provider(
          () -> injectInteractor(new WeeklySummaryInteractorWrapper(interactorMPProvider.get())));
      this.routerProvider = DoubleCheck.provider(
          () -> WeeklySummaryModule.router(weeklySummaryComponentImpl, viewParam, interactorProvider.get()));
    }

    private WeeklySummaryInteractorWrapper injectInteractor(WeeklySummaryInteractorWrapper instance) {
      PresenterInjector.injectPresenter(instance, view);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public void inject(WeeklySummaryInteractorWrapper interactor) {
      injectInteractor(interactor);
    }

    @Override
    public WeeklySummaryRouter weeklySummaryRouter() {
      return routerProvider.get();
    }
  }
}
