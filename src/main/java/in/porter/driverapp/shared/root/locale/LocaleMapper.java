/*
 * Converts between a language's display name and the matching Locale singleton for ten languages.
 * getLocaleFromString matches the exact name string, and getNameFromLocale returns that same
 * string for each locale, so a name produced by one is accepted by the other. Matching is exact
 * String equality, so any difference in case, spacing or Unicode form fails to match.
 */
package in.porter.driverapp.shared.root.locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import locales.BengaliLocale;
import in.porter.kmputils.commons.localization.EnglishLocale;
import in.porter.kmputils.commons.localization.HindiLocale;
import in.porter.kmputils.commons.localization.KannadaLocale;
import in.porter.kmputils.commons.localization.Locale;
import in.porter.kmputils.commons.localization.MalayalamLocale;
import in.porter.kmputils.commons.localization.MarathiLocale;
import in.porter.kmputils.commons.localization.TamilLocale;
import in.porter.kmputils.commons.localization.TeluguLocale;
import in.porter.kmputils.commons.localization.TurkishLocale;
import in.porter.kmputils.commons.localization.UrduLocale;
import in.porter.kmputils.commons.localization.EnglishLocale;
import in.porter.kmputils.commons.localization.HindiLocale;
import in.porter.kmputils.commons.localization.KannadaLocale;
import in.porter.kmputils.commons.localization.Locale;
import in.porter.kmputils.commons.localization.MalayalamLocale;
import in.porter.kmputils.commons.localization.MarathiLocale;
import in.porter.kmputils.commons.localization.TamilLocale;
import in.porter.kmputils.commons.localization.TeluguLocale;
import in.porter.kmputils.commons.localization.TurkishLocale;
import in.porter.kmputils.commons.localization.UrduLocale;

public final class LocaleMapper {
   @NotNull
   public final Locale getLocaleFromString(@Nullable String name) {
      // A null name skips the switch and falls through to the exception, whose message then reads
      // "Unknown string null".
      if (name != null) {
         // A switch on a String compares by hashCode and then equals. Each label is distinct, so
         // the order of the cases does not change the result.
         switch (name) {
            case "मराठी":
               return MarathiLocale.INSTANCE;
            case "हिंदी":
               return HindiLocale.INSTANCE;
            case "বাংলা":
               return BengaliLocale.INSTANCE;
            case "Türkçe":
               return TurkishLocale.INSTANCE;
            case "தமிழ்":
               return TamilLocale.INSTANCE;
            case "ಕನ್ನಡ":
               return KannadaLocale.INSTANCE;
            case "اردو":
               return UrduLocale.INSTANCE;
            case "English":
               return EnglishLocale.INSTANCE;
            case "മലയാളം":
               return MalayalamLocale.INSTANCE;
            case "తెలుగు":
               return TeluguLocale.INSTANCE;
            default:
               break;
         }
      }
      // This is reached for null or any unlisted string, so callers get an IllegalStateException
      // rather than a default locale.
      throw new IllegalStateException(Intrinsics.stringPlus("Unknown string ", name).toString());
   }

   @NotNull
   public final String getNameFromLocale(@NotNull Locale locale) {
      // A null locale throws here, before any comparison.
      Intrinsics.checkNotNullParameter(locale, "locale");
      String name;
      // The locale is compared with equals, through areEqual, against each singleton in turn, and
      // the first match decides the name.
      if (Intrinsics.areEqual(locale, EnglishLocale.INSTANCE)) {
         name = "English";
      } else if (Intrinsics.areEqual(locale, HindiLocale.INSTANCE)) {
         name = "हिंदी";
      } else if (Intrinsics.areEqual(locale, KannadaLocale.INSTANCE)) {
         name = "ಕನ್ನಡ";
      } else if (Intrinsics.areEqual(locale, TeluguLocale.INSTANCE)) {
         name = "తెలుగు";
      } else if (Intrinsics.areEqual(locale, TamilLocale.INSTANCE)) {
         name = "தமிழ்";
      } else if (Intrinsics.areEqual(locale, MarathiLocale.INSTANCE)) {
         name = "मराठी";
      } else if (Intrinsics.areEqual(locale, MalayalamLocale.INSTANCE)) {
         name = "മലയാളം";
      } else if (Intrinsics.areEqual(locale, BengaliLocale.INSTANCE)) {
         name = "বাংলা";
      } else if (Intrinsics.areEqual(locale, TurkishLocale.INSTANCE)) {
         name = "Türkçe";
      } else {
         // A Locale outside these ten instances throws NoWhenBranchMatchedException.
         if (!Intrinsics.areEqual(locale, UrduLocale.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         name = "اردو";
      }

      return name;
   }
}
