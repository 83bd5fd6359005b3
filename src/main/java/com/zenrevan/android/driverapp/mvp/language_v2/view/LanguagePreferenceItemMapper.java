/*
 * Builds a LanguageItem for one language, flagged as selected when the optional selection holds a
 * language with an equal id.
 */
package com.zenrevan.android.driverapp.mvp.language_v2.view;

import com.annimon.stream.Optional;
import app.localization.Language;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import languagepresenter.LanguageItem;

/**
 * Maps a language to a LanguageItem, marked selected when it matches the selected language
 */
public final class LanguagePreferenceItemMapper {
    public static final Boolean isSameLanguage(Language language, Language language2) {
        Intrinsics.checkNotNullParameter(language, "$language");
        // Ids are compared with null-tolerant equality, so two null ids count as the same
        // language.
        return Boolean.valueOf(Intrinsics.areEqual(language2.getId(), language.getId()));
    }

    @NotNull
    public final LanguageItem map(@NotNull Language language, @NotNull Optional<Language> optional) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(optional, "selectedLanguage");
        // An empty selection yields false; a selection whose id equals this language's id yields
        // true.
        Object orElse = optional.map(language2 -> isSameLanguage(language, language2)).orElse(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(orElse, "isSelected");
        return new LanguageItem(language, ((Boolean) orElse).booleanValue());
    }
}
