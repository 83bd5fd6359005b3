package app.checkout;

import android.content.Context;
import app.checkout2.CheckoutPaymentDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.kmputils.payments.checkout.CheckoutPaymentView;
import in.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor;
import rib.PresenterInjector;

/**
 * The checkout payment RIB's graph, written by hand in the form Dagger generates: the shared
 * interactor (scoped) from CheckoutPaymentModule, the coordinator with the view as its presenter
 * and renderer, and the router.
 */
public final class DaggerCheckoutPaymentBuilder_CheckoutBuilderComponent {
  private DaggerCheckoutPaymentBuilder_CheckoutBuilderComponent() {
  }

  public static CheckoutPaymentBuilder.CheckoutBuilderComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CheckoutPaymentBuilder.CheckoutBuilderComponent.Builder {
    private CheckoutPaymentDependency checkoutPaymentDependency;
    private Context context;
    private CheckoutPaymentBuilder.CheckoutParentComponent parentComponent;
    private CheckoutPaymentView view;

    @Override
    public Builder checkoutPaymentDependency(CheckoutPaymentDependency checkoutPaymentDependency) {
      this.checkoutPaymentDependency = dagger.internal.Preconditions.checkNotNull(checkoutPaymentDependency);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = dagger.internal.Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder parentComponent(CheckoutPaymentBuilder.CheckoutParentComponent component) {
      this.parentComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(CheckoutPaymentView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CheckoutPaymentBuilder.CheckoutBuilderComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(checkoutPaymentDependency, CheckoutPaymentDependency.class);
      dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
      dagger.internal.Preconditions.checkBuilderRequirement(parentComponent, CheckoutPaymentBuilder.CheckoutParentComponent.class);
      dagger.internal.Preconditions.checkBuilderRequirement(view, CheckoutPaymentView.class);
      return new CheckoutBuilderComponentImpl(parentComponent, view, context, checkoutPaymentDependency);
    }
  }

  private static final class CheckoutBuilderComponentImpl implements CheckoutPaymentBuilder.CheckoutBuilderComponent {
    private final CheckoutPaymentBuilder.CheckoutParentComponent parentComponent;
    private final CheckoutPaymentView view;
    private final Context context;
    private final CheckoutPaymentDependency checkoutPaymentDependency;
    private dagger.internal.Provider<CheckoutPaymentInteractor> provideCheckoutPaymentInteractorMPProvider;
    private dagger.internal.Provider<CheckoutPaymentRouter> routerProvider;

    CheckoutBuilderComponentImpl(CheckoutPaymentBuilder.CheckoutParentComponent parentComponent,
        CheckoutPaymentView view, Context context, CheckoutPaymentDependency checkoutPaymentDependency) {
      this.parentComponent = parentComponent;
      this.view = view;
      this.context = context;
      this.checkoutPaymentDependency = checkoutPaymentDependency;
      this.provideCheckoutPaymentInteractorMPProvider = dagger.internal.DoubleCheck.provider(
          () -> dagger.internal.Preconditions.checkNotNullFromProvides(
              CheckoutPaymentModule.Companion.provideCheckoutPaymentInteractorMP(parentComponent, view, checkoutPaymentDependency)));
      this.routerProvider = dagger.internal.DoubleCheck.provider(
          () -> new CheckoutPaymentRouter(view, coordinator(), this));
    }

    private CheckoutPaymentCoordinator coordinator() {
      CheckoutPaymentCoordinator instance = new CheckoutPaymentCoordinator(
          provideCheckoutPaymentInteractorMPProvider.get(), context, checkoutPaymentDependency);
      return injectCoordinator(instance);
    }

    private CheckoutPaymentCoordinator injectCoordinator(CheckoutPaymentCoordinator instance) {
      PresenterInjector.injectPresenter(instance, view);
      instance.presenter = view;
      RibMembersInjector.injectAnalytics(instance, parentComponent.appDependencies().analytics());
      RibMembersInjector.injectRemoteConfigRepo(instance, parentComponent.appDependencies().remoteConfigRepo());
      return instance;
    }

    @Override
    public CheckoutPaymentRouter checkoutPaymentRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(CheckoutPaymentCoordinator interactor) {
      injectCoordinator(interactor);
    }
  }
}
