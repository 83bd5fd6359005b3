/*
 * Maps a country to the set of locales offered for training content. The primary country gets five
 * primary-language locales, while the secondary and tertiary countries each get a single locale of
 * their own.
 */
package in.porter.driverapp.shared.root.loggedin.profile.language_container;

import country.Country;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import language.FifthPrimaryLanguage;
import language.FirstPrimaryLanguage;
import language.FourthPrimaryLanguage;
import in.porter.kmputils.commons.localization.Locale;
import language.SecondPrimaryLanguage;
import language.SecondaryCountryLanguage;
import language.TertiaryCountryLanguage;
import language.ThirdPrimaryLanguage;

public final class GetSupportedTrainingLanguagesForCountry {
    public GetSupportedTrainingLanguagesForCountry() {
    }

    @NotNull
    public final Set<Locale> invoke(@NotNull Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        Set<Locale> languages;
        // Countries are singleton objects compared by equality and checked in order: primary, then
        // secondary, then tertiary.
        if (Intrinsics.areEqual(country, Country.Primary.INSTANCE)) {
            languages = SetsKt.setOf(new Locale[]{FirstPrimaryLanguage.INSTANCE, SecondPrimaryLanguage.INSTANCE, ThirdPrimaryLanguage.INSTANCE, FourthPrimaryLanguage.INSTANCE, FifthPrimaryLanguage.INSTANCE});
        } else if (Intrinsics.areEqual(country, Country.Secondary.INSTANCE)) {
            languages = SetsKt.setOf(SecondaryCountryLanguage.INSTANCE);
        } else {
            if (!Intrinsics.areEqual(country, Country.Tertiary.INSTANCE)) {
                // A country other than these three throws NoWhenBranchMatchedException instead of
                // returning an empty set.
                throw new NoWhenBranchMatchedException();
            }

            languages = SetsKt.setOf(TertiaryCountryLanguage.INSTANCE);
        }

        return languages;
    }
}
