/*
 * Turns the countries in the state into the country picker's view model, keeping the state's order
 * and adding the screen title from strings. Each country goes through mapCountry, which pairs it
 * with a country code and the country's own name. The params argument is not read.
 */
package in.porter.driverapp.shared.root.loggedout.countryselection.view;

import vmmapper.VMMapperWithStrings;

import countryselection.CountrySelectionParams;
import in.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionStrings;

import countryselectionvm.CountrySelectionItem;
import countryselectionvm.CountrySelectionVM;

import country.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import country.selection.CountrySelectionState;

public final class CountrySelectionVMMapper implements VMMapperWithStrings<CountrySelectionParams, CountrySelectionState, CountrySelectionVM, CountrySelectionStrings> {
    @Override
    @NotNull
    public CountrySelectionVM map(@NotNull CountrySelectionParams params,
                                  @NotNull CountrySelectionState state, @NotNull CountrySelectionStrings strings) {
        // The list is built fresh on each call, so an empty country list gives a view model with
        // only the title and no items.
        List<CountrySelectionItem> items = new ArrayList<>();
        for (Country currentCountry : state.getCountries()) {
            items.add(mapCountry(currentCountry));
        }
        return new CountrySelectionVM(strings.getTitle(), items);
    }

    /**
     * Matches by equality against the three known singletons, India, UAE and Bangladesh. Any other
     * country throws, which also aborts map for the whole list.
     */
    public final CountrySelectionItem mapCountry(Country country) {
        CountryCode countryCode;
        if (Objects.equals(country, Country.India.INSTANCE)) {
            countryCode = CountryCode.India;
        } else if (Objects.equals(country, Country.UAE.INSTANCE)) {
            countryCode = CountryCode.UAE;
        } else if (Objects.equals(country, Country.Bangladesh.INSTANCE)) {
            countryCode = CountryCode.Bangladesh;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new CountrySelectionItem(countryCode, country.getName());
    }

}
