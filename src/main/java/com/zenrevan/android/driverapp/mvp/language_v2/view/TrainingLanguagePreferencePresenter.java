package com.zenrevan.android.driverapp.mvp.language_v2.view;

import java.util.ArrayList;
import java.util.List;

import app.localization.Language;
import chat.screen.LanguageRepository;

import languagepresenter.LanguageItem;
import languagepresenter.LanguagePreferenceVM;

/**
 * The older sheet's presenter for the training language (the V2 flow's LanguageApi is the training-language call):
 * the languages that the driver's country trains in, his current training language picked at first; continue shows
 * once a language is picked.
 */
public final class TrainingLanguagePreferencePresenter extends BaseLanguagePreferencePresenter {
    private final LanguageRepository languageRepository;
    private final LanguagePreferenceItemMapper itemMapper;
    private final String title;

    public TrainingLanguagePreferencePresenter(LanguageRepository languageRepository,
                                               LanguagePreferenceItemMapper itemMapper, String title) {
        this.languageRepository = languageRepository;
        this.itemMapper = itemMapper;
        this.title = title;
    }

    @Override
    public void initialRenderView() {
        selectedLanguage = languageRepository.getCurrentLanguage();
        renderView();
    }

    @Override
    public void renderView() {
        List<LanguageItem> items = new ArrayList<>();
        for (Language language : languageRepository.getSupportedLanguages()) {
            items.add(itemMapper.map(language, selectedLanguage));
        }
        getSelectLanguageView().render(new LanguagePreferenceVM(title, selectedLanguage.isPresent(), items));
    }
}
