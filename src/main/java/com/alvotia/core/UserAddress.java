/*
 * Mutable, JSON-convertible address that converts to and from ImmutableAddress, the Android
 * Address class, a field map, JSON and an encrypted string. The locale is stored as a string and
 * parsed back, falling back to the device default when it is null. JSON work is delegated to
 * JsonMapper, and the map and encrypted forms are built on the JSON form.
 */
package com.alvotia.core;

import android.location.Address;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAddress implements JsonConvertible {

  /**
   * Only the first Android address line is read and written.
   */
  public static final int ADDRESS_LINE_INDEX = 0;
  public String addressLine;
  public String countryName;
  public String countryCode;
  public String adminArea;
  public String subAdminArea;
  public String locality;
  public String subLocality;
  public String thoroughfare;
  public String subThoroughfare;
  public String locale;
  public String postalCode;
  public Double latitude;
  public Double longitude;
  public boolean areCoordinatesFromGeocoder;


  /**
   * Each nullable field goes through CollectionUtils.putIfNotNull, while the flag is put directly,
   * so the flag is always present in the map.
   */
  public HashMap<String, Serializable> toFieldMap() {
    HashMap<String, Serializable> fieldMap = new HashMap<>();
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.COUNTRY_NAME, countryName);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.COUNTRY_CODE, countryCode);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.ADMIN_AREA, adminArea);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.SUB_ADMIN_AREA, subAdminArea);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.LOCALITY, locality);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.SUB_LOCALITY, subLocality);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.THOROUGHFARE, thoroughfare);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.SUB_THOROUGHFARE, subThoroughfare);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.POSTAL_CODE, postalCode);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.LOCALE, locale);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.LATITUDE, latitude);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.LONGITUDE, longitude);
    CollectionUtils.putIfNotNull(fieldMap, MapKeys.ADDRESS_LINE, addressLine);
    fieldMap.put(MapKeys.ARE_COORDINATES_FROM_GEOCODER, areCoordinatesFromGeocoder);
    return fieldMap;
  }


  @Override
  public JSONObject toJson() throws SerializationException2 {
    return JsonMapper.toJson(this);
  }

  @Override
  public void fromJson(JSONObject jsonObject) throws SerializationException2 {
    JsonMapper.fromJson(this, jsonObject);
  }

  /**
   * Returns null rather than throwing when the conversion fails with any exception, so callers
   * must check for null.
   */
  public HashMap<String, Serializable> toMap() {
    try {
      return JsonUtils.toSerializableMap(toJson());
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * A null locale string becomes Locale.getDefault(). Coordinates pass through, but the builder
   * drops them unless both are non-null.
   */
  public ImmutableAddress toImmutableAddress() {
    return new ImmutableAddress.Builder((this.locale != null ? LocaleUtils.parseLocale(this.locale) : Locale.getDefault()))
            .setCountryName(this.countryName)
            .setCountryCode(this.countryCode)
            .setAdminArea(this.adminArea)
            .setSubAdminArea(this.subAdminArea)
            .setLocality(this.locality)
            .setSubLocality(this.subLocality)
            .setThoroughfare(this.thoroughfare)
            .setSubThoroughfare(this.subThoroughfare)
            .setPostalCode(this.postalCode)
            .setLatitude(this.latitude)
            .setLongitude(this.longitude)
            .setAddressLine(this.addressLine)
            .setAreCoordinatesFromGeocoder(this.areCoordinatesFromGeocoder)
            .build();
  }

  public Address toAddress() {
    Address address = new Address((this.locale != null ? LocaleUtils.parseLocale(this.locale) : Locale.getDefault()));
    address.setCountryName(this.countryName);
    address.setCountryCode(this.countryCode);
    address.setAdminArea(this.adminArea);
    address.setSubAdminArea(this.subAdminArea);
    address.setLocality(this.locality);
    address.setSubLocality(this.subLocality);
    address.setThoroughfare(this.thoroughfare);
    address.setSubThoroughfare(this.subThoroughfare);
    address.setPostalCode(this.postalCode);

    // Coordinates reach the Android Address only when both are present and the flag is false.
    // Otherwise the Address gets no latitude or longitude.
    if (!this.areCoordinatesFromGeocoder && this.latitude != null && this.longitude != null) {
      address.setLatitude(this.latitude);
      address.setLongitude(this.longitude);
    }

    // If the address line is null it is skipped, leaving the Address without an address line.
    if (this.addressLine != null) {
      address.setAddressLine(ADDRESS_LINE_INDEX, this.addressLine);
    }
    return address;
  }

  /**
   * Sends the map through JsonUtils.toJsonObject and then fromJson, so map input goes through the
   * same parsing as JSON input.
   */
  public UserAddress(HashMap<String, Serializable> hashMap) throws SerializationException2 {
    fromJson(JsonUtils.toJsonObject(hashMap));
  }

  public UserAddress() {
  }

  /**
   * Base64-decrypts the string, parses it as a JSON object, then loads the fields. An exception at
   * any stage propagates to the caller.
   */
  private void decryptAndLoad(String encryptedJson) throws GeneralSecurityException,
          SerializationException2, JSONException {
    String decryptedJson = StringCipher.decryptBase64String(encryptedJson);
    fromJson(new JSONObject(decryptedJson));
  }

  /**
   * The no-arg constructor runs first, so all fields start null or false before fromJson fills
   * them.
   */
  public UserAddress(JSONObject json) throws SerializationException2 {
    this();
    fromJson(json);
  }

  public String toEncryptedString() throws GeneralSecurityException, SerializationException2 {
    return StringCipher.encryptWithRandomKey(toJson().toString());
  }

  public UserAddress(String encryptedJson) throws
          GeneralSecurityException,
          SerializationException2, JSONException {
    this();
    decryptAndLoad(encryptedJson);
  }

  /**
   * Copies every field and formats the Locale back into a string. The flag and the coordinates
   * carry over as they are.
   */
  public UserAddress(ImmutableAddress address) {
    this.locale = LocaleUtils.formatLocale(address.getLocale());
    this.countryName = address.getCountryName();
    this.countryCode = address.getCountryCode();
    this.adminArea = address.getAdminArea();
    this.subAdminArea = address.getSubAdminArea();
    this.locality = address.getLocality();
    this.subLocality = address.getSubLocality();
    this.thoroughfare = address.getThoroughfare();
    this.subThoroughfare = address.getSubThoroughfare();
    this.postalCode = address.getPostalCode();
    this.latitude = address.getLatitude();
    this.longitude = address.getLongitude();
    this.addressLine = address.getAddressLine();
    this.areCoordinatesFromGeocoder = address.isAreCoordinatesFromGeocoder();
  }

  public UserAddress(Address androidAddress) {
    // A null Address locale falls back to the device default, so formatLocale always receives a
    // non-null Locale.
    this.locale = LocaleUtils.formatLocale(androidAddress.getLocale() != null ? androidAddress.getLocale() : Locale.getDefault());
    this.countryName = androidAddress.getCountryName();
    this.countryCode = androidAddress.getCountryCode();
    this.adminArea = androidAddress.getAdminArea();
    this.subAdminArea = androidAddress.getSubAdminArea();
    this.locality = androidAddress.getLocality();
    this.subLocality = androidAddress.getSubLocality();
    this.thoroughfare = androidAddress.getThoroughfare();
    this.subThoroughfare = androidAddress.getSubThoroughfare();
    this.postalCode = androidAddress.getPostalCode();
    // Coordinates are copied only when the Address has both; otherwise they stay null.
    if (androidAddress.hasLatitude() && androidAddress.hasLongitude()) {
      this.latitude = androidAddress.getLatitude();
      this.longitude = androidAddress.getLongitude();
    }
    this.addressLine = androidAddress.getAddressLine(ADDRESS_LINE_INDEX);
    // Values from an Android Address are always marked as not coming from the geocoder, so
    // toAddress will copy these coordinates back.
    this.areCoordinatesFromGeocoder = false;
  }
}
