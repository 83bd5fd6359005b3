/*
 * Holds the parts of a postal address copied from an Android Address, plus its locale, and
 * converts them to and from a JSONObject keyed by AddressKeys constants. writeJson and fromJson
 * are asymmetric. writeJson leaves out any string that SdkUtils.isEmptyString rejects, and leaves
 * out a null locale. fromJson assigns only the keys that are present, so a field whose key is
 * absent keeps its current value. The locale travels as text through LocaleUtils.formatLocale on
 * the way out and LocaleUtils.parseLocale on the way in.
 */
package com.alvotia.core;

import android.location.Address;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressInfo implements JsonConvertible {
  private static final long serialVersionUID = 2394237431480133426L;

  private String countryName;
  private String countryCode;
  private String adminArea;
  private String subAdminArea;
  private String locality;
  private String subLocality;
  private String thoroughfare;
  private String subThoroughfare;
  private String postalCode;
  private Locale locale;

  /**
   * Copies every field from the Android Address; any part the Address lacks stays null here. The
   * locale is assigned directly while the other fields go through their setters, which only store
   * the value, so the two paths behave the same.
   */
  public AddressInfo(Address address) {
    locale = address.getLocale();
    setCountryName(address.getCountryName());
    setCountryCode(address.getCountryCode());
    setAdminArea(address.getAdminArea());
    setSubAdminArea(address.getSubAdminArea());
    setLocality(address.getLocality());
    setSubLocality(address.getSubLocality());
    setThoroughfare(address.getThoroughfare());
    setSubThoroughfare(address.getSubThoroughfare());
    setPostalCode(address.getPostalCode());
  }

  /**
   * Leaves every field null, giving an empty target that fromJson can fill.
   */
  public AddressInfo() {

  }


  @Override
  public JSONObject toJson() throws SerializationException2 {
    // Passing null makes writeJson allocate a fresh JSONObject, so each call returns a new object.
    return writeJson(null);
  }

  @Override
  public void fromJson(JSONObject json) throws SerializationException2 {
    // A key missing from the JSON does not clear the matching field, so calling this on an already
    // populated instance merges the JSON over the existing values. A JSONException from any read
    // is wrapped in SerializationException2, and fields assigned before the failing key keep their
    // new values.
    try {
      if (json.has(AddressKeys.COUNTRY_NAME)) this.countryName = json.getString(AddressKeys.COUNTRY_NAME);
      if (json.has(AddressKeys.COUNTRY_CODE)) this.countryCode = json.getString(AddressKeys.COUNTRY_CODE);
      if (json.has(AddressKeys.ADMIN_AREA)) this.adminArea = json.getString(AddressKeys.ADMIN_AREA);
      if (json.has(AddressKeys.SUB_ADMIN_AREA)) this.subAdminArea = json.getString(AddressKeys.SUB_ADMIN_AREA);
      if (json.has(AddressKeys.LOCALITY)) this.locality = json.getString(AddressKeys.LOCALITY);
      if (json.has(AddressKeys.SUB_LOCALITY)) this.subLocality = json.getString(AddressKeys.SUB_LOCALITY);
      if (json.has(AddressKeys.THOROUGHFARE)) this.thoroughfare = json.getString(AddressKeys.THOROUGHFARE);
      if (json.has(AddressKeys.SUB_THOROUGHFARE)) this.subThoroughfare = json.getString(AddressKeys.SUB_THOROUGHFARE);
      if (json.has(AddressKeys.POSTAL_CODE)) this.postalCode = json.getString(AddressKeys.POSTAL_CODE);
      // Reverses the LocaleUtils.formatLocale call in writeJson, so the stored text must be in the
      // form that parseLocale accepts.
      if (json.has(AddressKeys.LOCALE)) this.locale = LocaleUtils.parseLocale(json.getString(AddressKeys.LOCALE));
    } catch (JSONException e) {
      throw new SerializationException2("Address serialization has failed", e);
    }
  }

  /**
   * When the caller passes an existing JSONObject, the address keys are added to it, any existing
   * values under the same keys are replaced, and that same instance is returned; with null a new
   * object is created. A skipped field produces no key at all, so reading the result back into a
   * new instance leaves that field null.
   */
  public JSONObject writeJson(JSONObject json) throws SerializationException2 {
    try {
      if(json == null) {
        json = new JSONObject();
      }
      if(!SdkUtils.isEmptyString(this.countryName)) json.put(AddressKeys.COUNTRY_NAME, this.countryName);
      if(!SdkUtils.isEmptyString(this.countryCode)) json.put(AddressKeys.COUNTRY_CODE, this.countryCode);
      if(!SdkUtils.isEmptyString(this.adminArea)) json.put(AddressKeys.ADMIN_AREA, this.adminArea);
      if(!SdkUtils.isEmptyString(this.subAdminArea)) json.put(AddressKeys.SUB_ADMIN_AREA, this.subAdminArea);
      if(!SdkUtils.isEmptyString(this.locality)) json.put(AddressKeys.LOCALITY, this.locality);
      if(!SdkUtils.isEmptyString(this.subLocality)) json.put(AddressKeys.SUB_LOCALITY, this.subLocality);
      if(!SdkUtils.isEmptyString(this.thoroughfare)) json.put(AddressKeys.THOROUGHFARE, this.thoroughfare);
      if(!SdkUtils.isEmptyString(this.subThoroughfare)) json.put(AddressKeys.SUB_THOROUGHFARE, this.subThoroughfare);
      if(!SdkUtils.isEmptyString(this.postalCode)) json.put(AddressKeys.POSTAL_CODE, this.postalCode);
      // The locale is an object rather than a string, so a null check takes the place of
      // isEmptyString here.
      if(this.locale != null) json.put(AddressKeys.LOCALE, LocaleUtils.formatLocale(this.locale));
    } catch (JSONException e) {
      throw new SerializationException2("Address serialization has failed", e);
    }
    return json;
  }

  public Locale getLocale() {
    return this.locale;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  public String getCountryName() {
    return this.countryName;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public String getCountryCode() {
    return this.countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public String getAdminArea() {
    return this.adminArea;
  }

  public void setAdminArea(String adminArea) {
    this.adminArea = adminArea;
  }

  public String getSubAdminArea() {
    return this.subAdminArea;
  }

  public void setSubAdminArea(String subAdminArea) {
    this.subAdminArea = subAdminArea;
  }

  public String getLocality() {
    return this.locality;
  }

  public void setLocality(String locality) {
    this.locality = locality;
  }

  public String getSubLocality() {
    return this.subLocality;
  }

  public void setSubLocality(String subLocality) {
    this.subLocality = subLocality;
  }

  public String getThoroughfare() {
    return this.thoroughfare;
  }

  public void setThoroughfare(String thoroughfare) {
    this.thoroughfare = thoroughfare;
  }

  public String getSubThoroughfare() {
    return this.subThoroughfare;
  }

  public void setSubThoroughfare(String subThoroughfare) {
    this.subThoroughfare = subThoroughfare;
  }

  public String getPostalCode() {
    return this.postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  /**
   * The instanceof test lets a subclass instance compare equal to this class. All ten fields are
   * compared null-safely, so two instances with the same fields left null are equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AddressInfo)) return false;

    AddressInfo that = (AddressInfo) o;

    if (locale != null ? !locale.equals(that.locale) : that.locale != null) return false;
    if (countryName != null ? !countryName.equals(that.countryName) : that.countryName != null) return false;
    if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null) return false;
    if (adminArea != null ? !adminArea.equals(that.adminArea) : that.adminArea != null) return false;
    if (subAdminArea != null ? !subAdminArea.equals(that.subAdminArea) : that.subAdminArea != null) return false;
    if (locality != null ? !locality.equals(that.locality) : that.locality != null) return false;
    if (subLocality != null ? !subLocality.equals(that.subLocality) : that.subLocality != null) return false;
    if (thoroughfare != null ? !thoroughfare.equals(that.thoroughfare) : that.thoroughfare != null) return false;
    if (subThoroughfare != null ? !subThoroughfare.equals(that.subThoroughfare) : that.subThoroughfare != null) return false;
    return postalCode != null ? postalCode.equals(that.postalCode) : that.postalCode == null;
  }


  /**
   * Combines the same ten fields that equals compares, so equal instances hash alike. The order
   * differs from equals, which does not matter for consistency. With every field null, each step
   * multiplies 0 by 31 and adds 0, giving 0.
   */
  @Override public int hashCode() {
    int result = adminArea != null ? adminArea.hashCode() : 0;
    result = 31 * result + (subAdminArea != null ? subAdminArea.hashCode() : 0);
    result = 31 * result + (countryName != null ? countryName.hashCode() : 0);
    result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
    result = 31 * result + (locality != null ? locality.hashCode() : 0);
    result = 31 * result + (subLocality != null ? subLocality.hashCode() : 0);
    result = 31 * result + (thoroughfare != null ? thoroughfare.hashCode() : 0);
    result = 31 * result + (subThoroughfare != null ? subThoroughfare.hashCode() : 0);
    result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
    result = 31 * result + (locale != null ? locale.hashCode() : 0);
    return result;
  }

  /**
   * Returns Object's class-name-and-identity-hash form, not the address fields.
   */
  @Override public String toString() {
    return super.toString();
  }
}
