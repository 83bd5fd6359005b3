package wallet.transactions.di;

import android.view.ViewGroup;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.WalletTransactionsInteractor;
import interactor.InteractorMembersInjector;
import rib.RibView;
import wallet.transactions.WalletTransactionsDependency;

public final class DaggerWalletTransactionsComponent {
  public static WalletTransactionsComponent.ComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements WalletTransactionsComponent.ComponentBuilder {

    private WalletTransactionsBuilder.ParentComponent parentComponent;

    private ViewGroup viewGroup;

    private WalletTransactionsDependency sharedDependency;

    @Override
    public Builder parentComponent(WalletTransactionsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder viewGroup(ViewGroup viewGroup) {
      this.viewGroup = Preconditions.checkNotNull(viewGroup);
      return this;
    }

    @Override
    public Builder sharedDependency(WalletTransactionsDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public WalletTransactionsComponent build() {
      Preconditions.checkBuilderRequirement(this.parentComponent, WalletTransactionsBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(this.viewGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(this.sharedDependency, WalletTransactionsDependency.class);
      return new ComponentImpl(this.parentComponent, this.viewGroup, this.sharedDependency);
    }
  }

  private static final class ComponentImpl implements WalletTransactionsComponent {

    private final WalletTransactionsBuilder.ParentComponent parentComponent;

    Provider<WalletTransactionsInteractor> interactorMPProvider;

    Provider<WalletTransactionsInteractorNode> interactorProvider;

    Provider<WalletTransactionsRibRouter> routerProvider;

    ComponentImpl(WalletTransactionsBuilder.ParentComponent parentComponent, ViewGroup viewGroup,
        WalletTransactionsDependency sharedDependency) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, viewGroup, sharedDependency);
    }

    private void initialize(final WalletTransactionsBuilder.ParentComponent parentComponent,
        final ViewGroup viewGroup, final WalletTransactionsDependency sharedDependency) {
      final Provider<WalletTransactionsBuilder.ParentComponent> parentComponentProvider = InstanceFactory.create(parentComponent);
      final Provider<ViewGroup> viewGroupProvider = InstanceFactory.create(viewGroup);
      final Provider<WalletTransactionsDependency> sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      final Provider<WalletTransactionsComponent> componentProvider = InstanceFactory.create((WalletTransactionsComponent) this);
      this.interactorMPProvider = DoubleCheck.provider(new Provider<WalletTransactionsInteractor>() {
        @Override
        public WalletTransactionsInteractor get() {
          return Preconditions.checkNotNullFromProvides(WalletTransactionsModule.interactorMP(
              parentComponentProvider.get(), sharedDependencyProvider.get()));
        }
      });
      this.interactorProvider = DoubleCheck.provider(new Provider<WalletTransactionsInteractorNode>() {
        @Override
        public WalletTransactionsInteractorNode get() {
          return injectWalletTransactionsInteractorNode(Preconditions.checkNotNullFromProvides(WalletTransactionsModule.interactor(interactorMPProvider.get())));
        }
      });
      this.routerProvider = DoubleCheck.provider(new Provider<WalletTransactionsRibRouter>() {
        @Override
        public WalletTransactionsRibRouter get() {
          return Preconditions.checkNotNullFromProvides(WalletTransactionsModule.router(
              componentProvider.get(), parentComponentProvider.get(), viewGroupProvider.get(),
              interactorProvider.get(), interactorMPProvider.get()));
        }
      });
    }

    private WalletTransactionsInteractorNode injectWalletTransactionsInteractorNode(
        WalletTransactionsInteractorNode instance) {
      InteractorMembersInjector.injectPresenter(instance, new RibView());
      com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public void inject(WalletTransactionsInteractorNode interactor) {
      injectWalletTransactionsInteractorNode(interactor);
    }

    @Override
    public WalletTransactionsRibRouter router() {
      return this.routerProvider.get();
    }

    @Override
    public WalletTransactionsInteractor interactorMP() {
      return this.interactorMPProvider.get();
    }
  }
}
