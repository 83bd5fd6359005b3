package languagecomponent;

import com.zenrevan.android.driverapp.mvp.language_v2.platform.LanguagePreferencePopupV2;
import com.zenrevan.android.driverapp.mvp.language_v2.view.LanguagePreferenceItemMapper_Factory;
import com.zenrevan.android.driverapp.mvp.language_v2.view.TrainingLanguagePreferencePresenter;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;

import dagger.internal.Preconditions;

/**
 * The older language sheet's graph over the app's (hand-kept, in the form Dagger gives): it injects the sheet's
 * presenter, built by the platform module with the app's training-language repository.
 */
public interface LanguagePreferencePopupV2Component {
    void inject(LanguagePreferencePopupV2 popup);

    static Builder builder() {
        return new Builder();
    }

    final class Builder {
        private MainApplicationComponent appComponent;
        private LanguagePreferencePopupV2PlatformModule platformModule;

        private Builder() {
        }

        public Builder appComponent(MainApplicationComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder languagePreferencePopupV2PlatformModule(LanguagePreferencePopupV2PlatformModule platformModule) {
            this.platformModule = Preconditions.checkNotNull(platformModule);
            return this;
        }

        public LanguagePreferencePopupV2Component build() {
            Preconditions.checkBuilderRequirement(appComponent, MainApplicationComponent.class);
            Preconditions.checkBuilderRequirement(platformModule, LanguagePreferencePopupV2PlatformModule.class);
            MainApplicationComponent app = appComponent;
            LanguagePreferencePopupV2PlatformModule module = platformModule;
            return popup -> {
                TrainingLanguagePreferencePresenter presenter = module.providePresenter(app.getQuariTraRepo(),
                        new LanguagePreferenceItemMapper_Factory().get());
                presenter.setCoroutineExceptionHandlerProvider(app.coroutineExceptionHandlerProvider());
                popup.setPresenter(presenter);
            };
        }
    }
}
