/*
 * Represents a postal address with optional coordinates as a value object; equals, hashCode and
 * toString all cover the same fourteen fields. Callers fill a Builder through its chained setters
 * and call build. The private constructor then reads each value back through the Builder's static
 * getters. toBuilder goes the other way, returning a Builder preloaded with the current values so
 * that a modified copy can be built. Latitude and longitude are kept only as a pair.
 */
package com.alvotia.core;

import java.util.Locale;

public class ImmutableAddress {

  private final String addressLine;
  private final String countryName;
  private final String countryCode;
  private final String adminArea;
  private final String subAdminArea;
  private final String locality;
  private final String subLocality;
  private final String thoroughfare;
  private final String subThoroughfare;
  /**
   * The locale must be non-null, because equals and hashCode dereference it without the null check
   * the other reference fields get.
   */
  private final Locale locale;
  private final String postalCode;
  /**
   * The coordinates are assigned only inside a conditional in the constructor, so both stay null
   * unless the Builder supplied both.
   */
  private Double latitude;
  private Double longitude;
  /**
   * UserAddress.toAddress copies coordinates into an Android Address only when this flag is false.
   */
  private final boolean areCoordinatesFromGeocoder;

  /**
   * No validation is done: any mix of null fields is accepted, and the only adjustment is the
   * coordinate pairing.
   */
  private ImmutableAddress(Builder builder) {
    this.locale = Builder.getLocale(builder);
    this.countryName = Builder.getCountryName(builder);
    this.countryCode = Builder.getCountryCode(builder);
    this.adminArea = Builder.getAdminArea(builder);
    this.subAdminArea = Builder.getSubAdminArea(builder);
    this.locality = Builder.getLocality(builder);
    this.subLocality = Builder.getSubLocality(builder);
    this.thoroughfare = Builder.getThoroughfare(builder);
    this.subThoroughfare = Builder.getSubThoroughfare(builder);
    this.postalCode = Builder.getPostalCode(builder);

    // Coordinates are all-or-nothing. A Builder with latitude 52.5 and longitude null yields an
    // address with both fields null.
    if (Builder.getLatitude(builder) != null && Builder.getLongitude(builder) != null) {
      this.latitude = Builder.getLatitude(builder);
      this.longitude = Builder.getLongitude(builder);
    }

    this.addressLine = Builder.getAddressLine(builder);
    this.areCoordinatesFromGeocoder = Builder.isAreCoordinatesFromGeocoder(builder);
  }

  public String getCountryName() {
    return countryName;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getAdminArea() {
    return adminArea;
  }

  public String getSubAdminArea() {
    return subAdminArea;
  }

  public String getLocality() {
    return locality;
  }

  public String getSubLocality() {
    return subLocality;
  }

  public String getThoroughfare() {
    return thoroughfare;
  }

  public String getSubThoroughfare() {
    return subThoroughfare;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public Double getLongitude() {
    return longitude;
  }

  public Double getLatitude() {
    return latitude;
  }

  public String getAddressLine() {
    return addressLine;
  }

  public boolean isAreCoordinatesFromGeocoder() {
    return areCoordinatesFromGeocoder;
  }

  public Locale getLocale() {
    return locale;
  }

  /**
   * Loads the values into a fresh Builder, so later setter calls on it leave this instance
   * unchanged. Because the coordinates were paired at construction, the copy never carries a lone
   * coordinate.
   */
  public ImmutableAddress.Builder toBuilder() {
    return new ImmutableAddress.Builder(locale)
            .setCountryName(countryName)
            .setCountryCode(countryCode)
            .setAdminArea(adminArea)
            .setSubAdminArea(subAdminArea)
            .setLocality(locality)
            .setSubLocality(subLocality)
            .setThoroughfare(thoroughfare)
            .setSubThoroughfare(subThoroughfare)
            .setPostalCode(postalCode)
            .setLatitude(latitude)
            .setLongitude(longitude)
            .setAddressLine(addressLine)
            .setAreCoordinatesFromGeocoder(areCoordinatesFromGeocoder);
  }

  /**
   * Equality requires exactly the same class, so a subclass instance never equals a base instance.
   * The flag is checked first, then each field with null-safe equality.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ImmutableAddress that = (ImmutableAddress) o;

    if (areCoordinatesFromGeocoder != that.areCoordinatesFromGeocoder) return false;
    if (!locale.equals(that.locale)) return false;
    if (countryName != null ? !countryName.equals(that.countryName) : that.countryName != null)
      return false;
    if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null)
      return false;
    if (adminArea != null ? !adminArea.equals(that.adminArea) : that.adminArea != null)
      return false;
    if (subAdminArea != null ? !subAdminArea.equals(that.subAdminArea) : that.subAdminArea != null)
      return false;
    if (locality != null ? !locality.equals(that.locality) : that.locality != null) return false;
    if (subLocality != null ? !subLocality.equals(that.subLocality) : that.subLocality != null)
      return false;
    if (thoroughfare != null ? !thoroughfare.equals(that.thoroughfare) : that.thoroughfare != null)
      return false;
    if (subThoroughfare != null ? !subThoroughfare.equals(that.subThoroughfare) : that.subThoroughfare != null)
      return false;
    if (postalCode != null ? !postalCode.equals(that.postalCode) : that.postalCode != null)
      return false;
    // Double.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 differ.
    if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null) return false;
    if (longitude != null ? !longitude.equals(that.longitude) : that.longitude != null)
      return false;
    return addressLine != null ? addressLine.equals(that.addressLine) : that.addressLine == null;
  }

  /**
   * Combines the same fields equals compares, in a fixed order, multiplying by 31 at each step so
   * that equal addresses hash alike. A null field adds 0 and the flag adds 1 or 0. With only the
   * locale set, the 13 later steps each multiply by 31 and add 0, giving locale.hashCode() * 31^13
   * with int wraparound.
   */
  @Override
  public int hashCode() {
    int result = locale.hashCode();
    result = 31 * result + (countryName != null ? countryName.hashCode() : 0);
    result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
    result = 31 * result + (adminArea != null ? adminArea.hashCode() : 0);
    result = 31 * result + (subAdminArea != null ? subAdminArea.hashCode() : 0);
    result = 31 * result + (locality != null ? locality.hashCode() : 0);
    result = 31 * result + (subLocality != null ? subLocality.hashCode() : 0);
    result = 31 * result + (thoroughfare != null ? thoroughfare.hashCode() : 0);
    result = 31 * result + (subThoroughfare != null ? subThoroughfare.hashCode() : 0);
    result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
    result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
    result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
    result = 31 * result + (addressLine != null ? addressLine.hashCode() : 0);
    result = 31 * result + (areCoordinatesFromGeocoder ? 1 : 0);
    return result;
  }

  /**
   * Output starts with the literal label UserAddress{ and lists every field. String values appear
   * in single quotes, and nulls print as null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("UserAddress{");
    builder.append("locale=").append(this.locale);
    builder.append(", countryName='").append(this.countryName).append('\'');
    builder.append(", countryCode='").append(this.countryCode).append('\'');
    builder.append(", adminArea='").append(this.adminArea).append('\'');
    builder.append(", subAdminArea='").append(this.subAdminArea).append('\'');
    builder.append(", locality='").append(this.locality).append('\'');
    builder.append(", subLocality='").append(this.subLocality).append('\'');
    builder.append(", thoroughfare='").append(this.thoroughfare).append('\'');
    builder.append(", subThoroughfare='").append(this.subThoroughfare).append('\'');
    builder.append(", postalCode='").append(this.postalCode).append('\'');
    builder.append(", latitude=").append(this.latitude);
    builder.append(", longitude=").append(this.longitude);
    builder.append(", addressLine='").append(this.addressLine).append('\'');
    builder.append(", areCoordinatesFromGeocoder=").append(this.areCoordinatesFromGeocoder);
    builder.append('}');
    return builder.toString();
  }

  /**
   * Mutable, chainable accumulator. Only the locale is fixed at creation; every other field starts
   * null or false and may be set in any order before build.
   */
  public static class Builder {
    private String countryName;
    private String countryCode;
    private String adminArea;
    private String subAdminArea;
    private String locality;
    private String subLocality;
    private String thoroughfare;
    private String subThoroughfare;
    private final Locale locale;
    private String postalCode;
    private Double latitude;
    private Double longitude;
    private String addressLine;
    private boolean areCoordinatesFromGeocoder;

    public Builder(Locale locale) {
      this.locale = locale;
    }

    /**
     * These static accessors are how the outer constructor reads each pending value. They return
     * values exactly as set, nulls included.
     */
    public static Locale getLocale(ImmutableAddress.Builder builder) {
      return builder.locale;
    }

    public static String getCountryName(ImmutableAddress.Builder builder) {
      return builder.countryName;
    }

    public static String getCountryCode(ImmutableAddress.Builder builder) {
      return builder.countryCode;
    }

    public static String getAdminArea(ImmutableAddress.Builder builder) {
      return builder.adminArea;
    }

    public static String getSubAdminArea(ImmutableAddress.Builder builder) {
      return builder.subAdminArea;
    }

    public static String getLocality(ImmutableAddress.Builder builder) {
      return builder.locality;
    }

    public static String getSubLocality(ImmutableAddress.Builder builder) {
      return builder.subLocality;
    }

    public static String getThoroughfare(ImmutableAddress.Builder builder) {
      return builder.thoroughfare;
    }

    public static String getSubThoroughfare(ImmutableAddress.Builder builder) {
      return builder.subThoroughfare;
    }

    public static String getPostalCode(ImmutableAddress.Builder builder) {
      return builder.postalCode;
    }

    public static Double getLatitude(ImmutableAddress.Builder builder) {
      return builder.latitude;
    }

    public static Double getLongitude(ImmutableAddress.Builder builder) {
      return builder.longitude;
    }

    public static String getAddressLine(ImmutableAddress.Builder builder) {
      return builder.addressLine;
    }

    public static boolean isAreCoordinatesFromGeocoder(ImmutableAddress.Builder builder) {
      return builder.areCoordinatesFromGeocoder;
    }

    /**
     * Each setter overwrites the previous value, accepts null to clear it, and returns this so
     * that calls chain.
     */
    public ImmutableAddress.Builder setCountryName(String countryName) {
      this.countryName = countryName;
      return this;
    }

    public ImmutableAddress.Builder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    public ImmutableAddress.Builder setAdminArea(String adminArea) {
      this.adminArea = adminArea;
      return this;
    }

    public ImmutableAddress.Builder setSubAdminArea(String subAdminArea) {
      this.subAdminArea = subAdminArea;
      return this;
    }

    public ImmutableAddress.Builder setLocality(String locality) {
      this.locality = locality;
      return this;
    }

    public ImmutableAddress.Builder setSubLocality(String subLocality) {
      this.subLocality = subLocality;
      return this;
    }

    public ImmutableAddress.Builder setThoroughfare(String thoroughfare) {
      this.thoroughfare = thoroughfare;
      return this;
    }

    public ImmutableAddress.Builder setSubThoroughfare(String subThoroughfare) {
      this.subThoroughfare = subThoroughfare;
      return this;
    }

    public ImmutableAddress.Builder setPostalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    /**
     * A latitude is kept by build only if the longitude is also non-null, and the same holds the
     * other way round.
     */
    public ImmutableAddress.Builder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public ImmutableAddress.Builder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public ImmutableAddress.Builder setAddressLine(String fullAddress) {
      this.addressLine = fullAddress;
      return this;
    }

    public ImmutableAddress.Builder setAreCoordinatesFromGeocoder(boolean areCoordinatesFromGeocoder) {
      this.areCoordinatesFromGeocoder = areCoordinatesFromGeocoder;
      return this;
    }

    /**
     * Each call creates a new instance from the current state. One Builder can therefore produce
     * several addresses, and later ones reflect any further setter calls.
     */
    public ImmutableAddress build() {
      return new ImmutableAddress(this);
    }
  }
}
