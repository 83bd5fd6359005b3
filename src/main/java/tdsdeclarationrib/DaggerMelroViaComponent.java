package tdsdeclarationrib;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.uber.rib.core.EmptyPresenter;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.tds_declaration.MelroViaInteractor;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.tds_declaration.MelroViaModule;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import interactor.InteractorMembersInjector;
import melrovia.MelroViaDependency;
import melrovia.MelroViaInteractorMP;
import melrovia.MelroViaPlatformInteractor;

public final class DaggerMelroViaComponent {
  public static MelroViaComponent.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MelroViaComponent.Component.Builder {
    private MelroViaComponent.ParentComponent parentComponent;

    private MelroViaDependency sharedDependency;

    @Override
    public Builder parentComponent(MelroViaComponent.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(MelroViaDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public MelroViaComponent.Component build() {
      Preconditions.checkBuilderRequirement(this.parentComponent, MelroViaComponent.ParentComponent.class);
      Preconditions.checkBuilderRequirement(this.sharedDependency, MelroViaDependency.class);
      return new ComponentImpl(this.parentComponent, this.sharedDependency);
    }
  }

  private static final class ComponentImpl implements MelroViaComponent.Component {
    private final MelroViaComponent.ParentComponent parentComponent;

    Provider<MelroViaPlatformInteractor> platformInteractorProvider;

    Provider<MelroViaInteractorMP> interactorMPProvider;

    Provider<MelroViaInteractor> interactorProvider;

    Provider<MelroViaRouter> routerProvider;

    ComponentImpl(MelroViaComponent.ParentComponent parentComponent, MelroViaDependency sharedDependency) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency);
    }

    private void initialize(final MelroViaComponent.ParentComponent parentComponent,
        final MelroViaDependency sharedDependency) {
      final Provider<MelroViaDependency> sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      final Provider<MelroViaComponent.Component> componentProvider = InstanceFactory.create((MelroViaComponent.Component) this);
      this.platformInteractorProvider = DoubleCheck.provider(new Provider<MelroViaPlatformInteractor>() {
        @Override
        public MelroViaPlatformInteractor get() {
          return Preconditions.checkNotNullFromProvides(MelroViaModule.provideMelroViaPlatformInteractor$partnerApp_V5_98_3_productionRelease(
              Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity()),
              Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream())));
        }
      });
      this.interactorMPProvider = DoubleCheck.provider(new Provider<MelroViaInteractorMP>() {
        @Override
        public MelroViaInteractorMP get() {
          return Preconditions.checkNotNullFromProvides(MelroViaModule.provideMelroViaInteractorMP$partnerApp_V5_98_3_productionRelease(
              parentComponent, sharedDependencyProvider.get(), platformInteractorProvider.get()));
        }
      });
      this.interactorProvider = DoubleCheck.provider(new Provider<MelroViaInteractor>() {
        @Override
        public MelroViaInteractor get() {
          return injectMelroViaInteractor(new MelroViaInteractor(interactorMPProvider.get()));
        }
      });
      this.routerProvider = DoubleCheck.provider(new Provider<MelroViaRouter>() {
        @Override
        public MelroViaRouter get() {
          return Preconditions.checkNotNullFromProvides(MelroViaModule.router$partnerApp_V5_98_3_productionRelease(
              componentProvider.get(), interactorProvider.get()));
        }
      });
    }

    private MelroViaInteractor injectMelroViaInteractor(MelroViaInteractor instance) {
      InteractorMembersInjector.injectPresenter(instance, new EmptyPresenter());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public void inject(MelroViaInteractor interactor) {
      injectMelroViaInteractor(interactor);
    }

    @Override
    public MelroViaRouter router() {
      return this.routerProvider.get();
    }

    @Override
    public MelroViaInteractorMP interactorMP() {
      return this.interactorMPProvider.get();
    }
  }
}
