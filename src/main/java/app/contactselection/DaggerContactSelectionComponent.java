/*
 * Builds the contact selection screen's object graph from a parent dependency, a shared
 * ContactSelectionDependency and the view, and serves it through the component interface.
 * Initialization wires a chain in dependency order. The view becomes the events presenter, and the
 * parent feeds context, activity, permission checking and phone normalizing. These feed a contacts
 * platform fetcher and a contacts provider, which in turn feed the interactor, rib interactor and
 * router. Links wrapped in DoubleCheck are made once per component and shared. Several accessors
 * only forward to the parent.
 */
package app.contactselection;

import app.contacts.ContactQueryConfig;
import app.contacts.ContactsPlatformFetcher;
import app.contacts.ContactSearch;
import app.contacts.ContactsProvider;
import app.contacts.ContactsProviderImpl;
import app.contacts.InteractorFactory;
import app.contacts.PresenterFactory;
import app.contacts.ReporterFactory;
import app.contacts.RouterFactory;
import app.localization2.LocalizationRepository;
import app.permissions2.ResolvingPermissionChecker;
import app.phone2.PhoneNormalizer;
import app.ui2.UiActions;

import analytics7.EventRecorder2;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import coroutine2.InteractorCoroutineExceptionHandler;
import contactselection.ContactSelectionEvents;
import contactselection2.ContactSelectionDependency;

import language.LocaleManager;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.ContactSelectionView;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.contactsReferral.ContactSelectionInteractor;

public final class DaggerContactSelectionComponent {
  public static ContactSelectionBuilder.ContactSelectionComponent.ContactSelectionComponentBuilder builder() {
    // Each call returns a fresh, empty builder with no state shared between components.
    return new Builder();
  }

  private static final class Builder implements ContactSelectionBuilder.ContactSelectionComponent.ContactSelectionComponentBuilder {
    private ContactSelectionDependency sharedDependency;

    private ContactSelectionBuilder.ContactSelectionDependency parentComponent;

    private ContactSelectionView view;

    @Override
    public Builder sharedDependency(ContactSelectionDependency sharedDependency) {
      // Null is rejected at once with a NullPointerException. Calling the setter again replaces
      // the earlier value.
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder parentComponent(ContactSelectionBuilder.ContactSelectionDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ContactSelectionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ContactSelectionBuilder.ContactSelectionComponent build() {
      // The checks run in this order, so the IllegalStateException reports the first missing
      // input. For example, with only the view set, it names ContactSelectionDependency.
      Preconditions.checkBuilderRequirement(sharedDependency, ContactSelectionDependency.class);
      Preconditions.checkBuilderRequirement(view, ContactSelectionView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ContactSelectionBuilder.ContactSelectionDependency.class);
      return new ContactSelectionComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  private static final class ContactSelectionComponentImpl extends ContactSelectionParentDelegate
      implements ContactSelectionBuilder.ContactSelectionComponent {
    /**
     * This self-reference lets the component put itself in a provider for the router factory.
     */
    private final ContactSelectionComponentImpl contactSelectionComponentImpl = this;

    private final ContactSelectionBuilder.ContactSelectionDependency parentComponent;

    Provider<ContactSelectionView> viewProvider;

    Provider<ContactSelectionEvents> presenterProvider;

    Provider<ContactSelectionBuilder.ContactSelectionComponent> contactSelectionComponentProvider;

    Provider<ContactSelectionBuilder.ContactSelectionDependency> parentComponentProvider;

    Provider<ContactSelectionDependency> sharedDependencyProvider;

    Provider<ResolvingPermissionChecker> resolvingPermissionCheckerProvider;

    Provider<PhoneNormalizer> validateMobileProvider;

    Provider<Context> contextProvider;

    Provider<AppCompatActivity> appCompatActivityProvider;

    Provider<ContactQueryConfig> contactQueryConfigProvider;

    Provider<ContactSearch> contactsPlatformFetcherImplProvider;

    Provider<ContactsPlatformFetcher> contactsPlatformFetcherProvider;

    Provider<ContactsProviderImpl> contactsProviderImplProvider;

    Provider<ContactsProvider> contactsProviderProvider;

    Provider<ContactSelectionInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<ContactSelectionRibInteractor> ribInteractorProvider;

    Provider<ContactSelectionRouter> routerProvider;

    ContactSelectionComponentImpl(ContactSelectionBuilder.ContactSelectionDependency parentComponentParam,
        ContactSelectionDependency sharedDependencyParam, ContactSelectionView viewParam) {
      // The delegate base receives the parent before this class sets its own field or any
      // provider, because Java requires super to run first.
      super(parentComponentParam);
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam,viewParam);
    }

    private void initialize(
        final ContactSelectionBuilder.ContactSelectionDependency parentComponentParam,
        final ContactSelectionDependency sharedDependencyParam,
        final ContactSelectionView viewParam) {

      // InstanceFactory returns this same view on each get(). The events presenter and the router
      // both read from it.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Each create call below captures provider fields as they are at that moment. A field must
      // be assigned before any factory that takes it, or that factory would hold null.
      this.contactSelectionComponentProvider = InstanceFactory.create(contactSelectionComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // The permission checker, context and activity come through adapters that ask the parent on
      // every get() and are not cached.
      this.resolvingPermissionCheckerProvider = new ResolvingPermissionCheckerProvider(parentComponentParam);
      // The PhoneNormalizer comes from ContactSelectionModule.validateMobile and is cached, so the
      // contacts chain shares one instance.
      this.validateMobileProvider = DoubleCheck.provider((Provider) ValidateMobileFactory.create(parentComponentProvider));
      this.contextProvider = new ContextProvider(parentComponentParam);
      this.appCompatActivityProvider = new AppCompatActivityProvider(parentComponentParam);
      // One ContactQueryConfig is made per component and cached, because the fetcher factory below
      // reads it.
      this.contactQueryConfigProvider = DoubleCheck.provider((Provider) ReporterFactory.create());
      // This provider is not cached and would create a fresh object on each get(). Only the cached
      // wrapper on the next line is passed on, so the component uses a single fetcher.
      this.contactsPlatformFetcherImplProvider = RouterFactory.create(contextProvider, appCompatActivityProvider, contactQueryConfigProvider);
      this.contactsPlatformFetcherProvider = DoubleCheck.provider((Provider) contactsPlatformFetcherImplProvider);
      // InteractorFactory.create() is passed inline and never stored in a field. The result stays
      // uncached until it is wrapped on the next line.
      this.contactsProviderImplProvider = PresenterFactory.create(InteractorFactory.create(), resolvingPermissionCheckerProvider, validateMobileProvider, contactsPlatformFetcherProvider);
      this.contactsProviderProvider = DoubleCheck.provider((Provider) contactsProviderImplProvider);
      // The interactor receives the view, through presenterProvider, as its
      // ContactSelectionEvents, along with the cached contacts provider. The interactor is cached
      // too, so interactorMP() and the rib interactor share it.
      this.interactorProvider = DoubleCheck.provider((Provider) ContactSelectionInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, contactsProviderProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.getRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The rib interactor is built once, so the analytics and remote config injected into it are
      // read from the parent only at that first build.
      this.ribInteractorProvider = DoubleCheck.provider((Provider) ContactSelectionPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider((Provider) ContactSelectionRouterFactory.create(contactSelectionComponentProvider, viewProvider, ribInteractorProvider));
    }

    @Override
    public void inject(ContactSelectionRibInteractor interactor) {
      // Injects the presenter, analytics and remote config into an interactor made outside this
      // graph. The wrapped ContactSelectionInteractor is left untouched, because only the
      // constructor sets it.
      injectContactSelectionRibInteractor(interactor);
    }

    @Override
    public UiActions uiUtility() {
      // Forwarding accessors like this one hold nothing. Each call asks the parent again and
      // throws a NullPointerException if the parent returns null.
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public ContactSelectionRouter router() {
      // The first call builds every link still uncached, from the fetcher and contacts provider
      // through the interactor and rib interactor to the router. Later calls return that same
      // router.
      return routerProvider.get();
    }

    @Override
    public ContactSelectionInteractor interactorMP() {
      // This is the same cached instance the rib interactor wraps. Whichever of the two is
      // requested first builds it.
      return interactorProvider.get();
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    private ContactSelectionRibInteractor injectContactSelectionRibInteractor(
        ContactSelectionRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Analytics and remote config are read from the parent directly here, not through the
      // provider fields, with the same null checks.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Turns the parent's context accessor into a Provider for the fetcher factory, keeping only
     * the parent reference.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ContactSelectionBuilder.ContactSelectionDependency parentComponent;

      ContextProvider(ContactSelectionBuilder.ContactSelectionDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    /**
     * Same adapter for the activity. It is uncached, but it is read only when the uncached fetcher
     * provider builds, which the cached wrapper does once.
     */
    private static final class AppCompatActivityProvider implements Provider<AppCompatActivity> {
      private final ContactSelectionBuilder.ContactSelectionDependency parentComponent;

      AppCompatActivityProvider(ContactSelectionBuilder.ContactSelectionDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppCompatActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
      }
    }

    private static final class ResolvingPermissionCheckerProvider implements Provider<ResolvingPermissionChecker> {
      private final ContactSelectionBuilder.ContactSelectionDependency parentComponent;

      ResolvingPermissionCheckerProvider(ContactSelectionBuilder.ContactSelectionDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResolvingPermissionChecker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
      }
    }

    /**
     * The rib-interactor factory uses this adapter. Each get() reaches the parent again, but since
     * the rib interactor is cached, that path asks the parent once per component.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ContactSelectionBuilder.ContactSelectionDependency parentComponent;

      AnalyticsProvider(ContactSelectionBuilder.ContactSelectionDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ContactSelectionBuilder.ContactSelectionDependency parentComponent;

      RemoteConfigRepoProvider(ContactSelectionBuilder.ContactSelectionDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
