/*
 * Builds the app language picker's view model with one item per locale in the state, in the
 * state's order. Each item holds the locale's short string, a display name, and a flag set when
 * that short string equals the selected locale's. Params and strings are not read. For example,
 * locales Hindi and Tamil with Hindi selected give two items, and only the Hindi one is flagged.
 */
package in.porter.driverapp.shared.root.loggedout.registration.applanguageselection.view;

import vmmapper.VMMapperWithStrings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import languageselection.AppLanguageSelectionParams;
import in.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionStrings;

import org.jetbrains.annotations.NotNull;

import language.selection.AppLanguageSelectionState;

import app.language.selection.AppLanguageSelectionVM;
import applanguageselectionvm.LocaleItem;

import localeutil.LocaleUtils;

import locale.Bengali;
import locale.Hindi;
import locale.Kannada;
import in.porter.kmputils.commons.localization.Locale;
import locale.Malayalam;
import locale.Marathi;
import locale.Tamil;
import locale.Telugu;
import locale.Turkish;
import locale.UiConstants;
import locale.Urdu;

public final class AppLanguageSelectionVMMapper
        implements VMMapperWithStrings<AppLanguageSelectionParams, AppLanguageSelectionState, AppLanguageSelectionVM, AppLanguageSelectionStrings> {


    @Override
    @NotNull
    public AppLanguageSelectionVM map(@NotNull AppLanguageSelectionParams params,
                                      @NotNull AppLanguageSelectionState state,
                                      @NotNull AppLanguageSelectionStrings strings) {
        return new AppLanguageSelectionVM(mapLocales(state));
    }

    public final List<LocaleItem> mapLocales(AppLanguageSelectionState state) {
        List<LocaleItem> items = new ArrayList<>();
        for (Locale currentModel : state.getLocales()) {
            items.add(toLocaleItem(currentModel, state));
        }
        return items;
    }

    /**
     * Selection is compared by short string rather than by locale object, so every locale sharing
     * the selected one's short string is flagged. When no locale is selected, each item's short
     * string is compared against null.
     */
    public final LocaleItem toLocaleItem(Locale model, AppLanguageSelectionState state) {
        Locale selectedLocale = state.getSelectedLocale();
        String selectedLocaleString = selectedLocale == null ? null : LocaleUtils.toShortString(selectedLocale);
        return new LocaleItem(LocaleUtils.toShortString(model),
                toLanguageName(model), Objects.equals(selectedLocaleString, LocaleUtils.toShortString(model)));
    }

    /**
     * Maps each supported locale singleton to a fixed name. The last three names are written in
     * their own language, and the rest are in English. A locale outside this list throws, which
     * fails the whole mapLocales call.
     */
    public final String toLanguageName(Locale model) {
        if (Objects.equals(model, UiConstants.INSTANCE)) {
            return "English";
        }
        if (Objects.equals(model, Hindi.INSTANCE)) {
            return "Hindi";
        }
        if (Objects.equals(model, Kannada.INSTANCE)) {
            return "Kannada";
        }
        if (Objects.equals(model, Telugu.INSTANCE)) {
            return "Telugu";
        }
        if (Objects.equals(model, Tamil.INSTANCE)) {
            return "Tamil";
        }
        if (Objects.equals(model, Marathi.INSTANCE)) {
            return "Marathi";
        }
        if (Objects.equals(model, Malayalam.INSTANCE)) {
            return "Malayalam";
        }
        if (Objects.equals(model, Bengali.INSTANCE)) {
            return "বাংলা";
        }
        if (Objects.equals(model, Turkish.INSTANCE)) {
            return "Türkçe";
        }
        if (Objects.equals(model, Urdu.INSTANCE)) {
            return "اردو";
        }
        throw new NoWhenBranchMatchedException();
    }
}
