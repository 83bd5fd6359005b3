/*
 * Declares no members, so it supplies no bindings and holds no state.
 */
package app.countryselection;

public final class CountrySelectionModule2 {
}
