package languagecomponent;

import chat.screen.LanguageRepository;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.language_v2.view.LanguagePreferenceItemMapper;
import com.zenrevan.android.driverapp.mvp.language_v2.view.TrainingLanguagePreferencePresenter;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;

/**
 * The older language sheet's module, from the activity that shows it: its presenter over the app's training-language
 * repository, titled from the activity's resources.
 */
public final class LanguagePreferencePopupV2PlatformModule {
    private final BaseActivity activity;

    public LanguagePreferencePopupV2PlatformModule(BaseActivity activity) {
        this.activity = activity;
    }

    public TrainingLanguagePreferencePresenter providePresenter(LanguageRepository languageRepository,
                                                        LanguagePreferenceItemMapper itemMapper) {
        return new TrainingLanguagePreferencePresenter(languageRepository, itemMapper,
                activity.getString(R.string.select_training_language));
    }
}
