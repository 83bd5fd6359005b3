package countryselection

// Marker interface
public interface CountrySelectionMarker
