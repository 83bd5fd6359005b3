package app.contacts2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.contacts.ContactQueryConfig;
import app.contacts.ContactsPlatformFetcher;
import app.contacts.ContactsProvider;
import app.contacts.InteractorFactory;
import app.contacts.PresenterFactory;
import app.contacts.ReporterFactory;
import app.contacts.RouterFactory;
import app.permissions2.ResolvingPermissionChecker;
import app.phone2.PhoneNormalizer;

import contacts2.ContactsStreams;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.kmputils.flux.components.contacts.ContactsInteractorMP;
import in.porter.kmputils.flux.components.contacts.ContactsView;

import rib.PresenterInjector;

/**
 * Entry point for the contacts component. The parent component, the shared dependency and the view
 * are all mandatory.
 */
public final class DaggerContactsBuilder_ContactsComponent {
  public static ContactsBuilder.ContactsComponent.ContactsComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements ContactsBuilder.ContactsComponent.ContactsComponentBuilder {
    private ContactsBuilder.ContactsParentComponent parentComponent;

    private ContactsDependency sharedDependency;

    private ContactsView view;

    @Override
    public Builder parentComponent(ContactsBuilder.ContactsParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(ContactsDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ContactsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ContactsBuilder.ContactsComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, ContactsBuilder.ContactsParentComponent.class);
      Preconditions.checkBuilderRequirement(sharedDependency, ContactsDependency.class);
      Preconditions.checkBuilderRequirement(view, ContactsView.class);
      return new ContactsComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  private static final class ContactsComponentImpl implements ContactsBuilder.ContactsComponent {
    private final ContactsComponentImpl contactsComponentImpl = this;

    Provider<ContactsView> viewProvider;

    Provider<ContactsStreams> presenterProvider;

    Provider<PhoneNormalizer> validateMobileProvider;

    Provider<ContactsPlatformFetcher> contactsPlatformFetcherProvider;

    Provider<ContactsProvider> contactsProvider;

    Provider<ContactsInteractorMP> provideContactsInteractorMPProvider;

    Provider<ContactsInteractorHost> contactsInteractorHostProvider;

    Provider<ContactsPresenter> routerProvider;

    ContactsComponentImpl(ContactsBuilder.ContactsParentComponent parentComponentParam,
        ContactsDependency sharedDependencyParam, ContactsView viewParam) {
      initialize(parentComponentParam, sharedDependencyParam, viewParam);
    }

    private void initialize(final ContactsBuilder.ContactsParentComponent parentComponentParam,
        final ContactsDependency sharedDependencyParam, final ContactsView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view also serves as the presenter
      this.presenterProvider = (Provider) viewProvider;
      this.validateMobileProvider = DoubleCheck.provider(
          () -> ContactsModule.validateMobile(parentComponentParam.getCountryRepo()));
      Provider<Context> contextProvider = () -> Preconditions.checkNotNullFromComponent(parentComponentParam.context());
      Provider<AppCompatActivity> appCompatActivityProvider =
          () -> Preconditions.checkNotNullFromComponent(parentComponentParam.appCompatActivity());
      Provider<ResolvingPermissionChecker> resolvingPermissionCheckerProvider =
          () -> Preconditions.checkNotNullFromComponent(parentComponentParam.resolvingPermissionChecker());
      Provider<ContactQueryConfig> contactQueryConfigProvider = DoubleCheck.provider((Provider) ReporterFactory.create());
      this.contactsPlatformFetcherProvider = DoubleCheck.provider(
          (Provider) RouterFactory.create(contextProvider, appCompatActivityProvider, contactQueryConfigProvider));
      this.contactsProvider = DoubleCheck.provider((Provider) PresenterFactory.create(InteractorFactory.create(),
          resolvingPermissionCheckerProvider, validateMobileProvider, contactsPlatformFetcherProvider));
      this.provideContactsInteractorMPProvider = DoubleCheck.provider(
          () -> ContactsModule.provideContactsInteractorMP(parentComponentParam, presenterProvider.get(),
              sharedDependencyParam, contactsProvider.get()));
      this.contactsInteractorHostProvider = DoubleCheck.provider(
          () -> new ContactsInteractorHost(provideContactsInteractorMPProvider.get()));
      this.routerProvider = DoubleCheck.provider(
          () -> ContactsModule.router(contactsComponentImpl, viewParam, contactsInteractorHostProvider.get()));
    }

    @Override
    public void inject(ContactsInteractorHost interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public ContactsPresenter router() {
      return routerProvider.get();
    }
  }
}
