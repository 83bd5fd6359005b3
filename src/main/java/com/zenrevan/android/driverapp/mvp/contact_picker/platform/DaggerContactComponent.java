package com.zenrevan.android.driverapp.mvp.contact_picker.platform;

import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactViewModule;
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactsPresenter;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;
import com.zenrevan.android.driverapp.util.Log;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger component implementation of the contact picker ({@link ContactComponent}): its
 * {@link ContactModule}, its {@link ContactViewModule} and the app graph it depends on. One
 * presenter serves the activity, its contact list and its sheet of picked contacts.
 */
public final class DaggerContactComponent {
  private DaggerContactComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ContactModule contactModule;

    private ContactViewModule contactViewModule;

    private MainApplicationComponent appComponent;

    private Builder() {
    }

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder contactViewModule(ContactViewModule contactViewModule) {
      this.contactViewModule = Preconditions.checkNotNull(contactViewModule);
      return this;
    }

    public Builder appComponent(MainApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ContactComponent build() {
      Preconditions.checkBuilderRequirement(contactModule, ContactModule.class);
      Preconditions.checkBuilderRequirement(appComponent, MainApplicationComponent.class);
      if (contactViewModule == null) {
        this.contactViewModule = new ContactViewModule();
      }
      return new ContactComponentImpl(contactModule, contactViewModule);
    }
  }

  private static final class ContactComponentImpl implements ContactComponent {
    private final ContactModule contactModule;

    private final ContactViewModule contactViewModule;

    Provider<ContactsPresenter> presenterProvider;

    ContactComponentImpl(ContactModule contactModule, ContactViewModule contactViewModule) {
      this.contactModule = contactModule;
      this.contactViewModule = contactViewModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.presenterProvider = DoubleCheck.provider((Provider<ContactsPresenter>) () ->
          Preconditions.checkNotNullFromProvides(contactViewModule.providePresenter(
              contactModule.provideContactsProvider(),
              contactModule.provideReferralService(),
              contactModule.provideMsisdn(),
              contactModule.provideNavigator(),
              contactModule.provideUiUtility(),
              contactModule.provideResultStrings(),
              contactModule.provideErrorStrings(),
              contactModule.provideNewContactMessage(),
              contactModule.provideLifecycleEvents())));
    }

    @Override
    public void inject(ContactActivity activity) {
      activity.presenter = presenterProvider.get();
    }

    @Override
    public void inject(ContactSelectionView view) {
      view.presenter = presenterProvider.get();
    }

    @Override
    public void inject(ContactFragment fragment) {
      fragment.presenter = presenterProvider.get();
      fragment.log = new Log();
      fragment.asyncLoader = contactModule.provideAsyncLoadView();
    }

    @Override
    public void inject(ReferralInvitationStatusDialog dialog) {
      dialog.navigator = contactModule.provideNavigator();
      dialog.adapter = new ReferralInvitationResponseAdapter();
    }
  }
}
