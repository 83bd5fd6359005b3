/*
 * Holds ten string fields and converts them to JSON through RecordJson, to a map keyed by
 * AddressKeys, and to or from AddressInfo. toModel and the AddressInfo constructor use the same
 * field-to-property pairing in opposite directions, so an AddressInfo converted in and back out
 * keeps each value. The locale passes through LocaleUtils.formatLocale on the way in and
 * LocaleUtils.parseLocale on the way out.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProfileRecord implements JsonSerializable {
	public String ownerId;
	public String recordType;
	public String regionCode;
	public String modelId;
	public String origin;
	public String signature;
	public String buildVersion;
	public String modelName;
	public String extraData;
	public String recordValue;

	public ProfileRecord() {
	}

	@Override
	public JSONObject toJson() throws SerializationException2 {
		// Serialization is delegated to RecordJson, and so is fromJson below.
		return RecordJson.toJson(this);
	}

	/**
	 * Null fields are left out rather than stored as null values, so a freshly constructed record
	 * yields an empty map.
	 */
	public Map<String, Serializable> toMap() {
		Map<String, Serializable> map = new HashMap<>();
		CollectionUtils.putIfNotNull(map, AddressKeys.ownerId, this.ownerId);
		CollectionUtils.putIfNotNull(map, AddressKeys.recordType, this.recordType);
		CollectionUtils.putIfNotNull(map, AddressKeys.recordValue, this.recordValue);
		CollectionUtils.putIfNotNull(map, AddressKeys.origin, this.origin);
		CollectionUtils.putIfNotNull(map, AddressKeys.regionCode, this.regionCode);
		CollectionUtils.putIfNotNull(map, AddressKeys.modelName, this.modelName);
		CollectionUtils.putIfNotNull(map, AddressKeys.modelId, this.modelId);
		CollectionUtils.putIfNotNull(map, AddressKeys.buildVersion, this.buildVersion);
		CollectionUtils.putIfNotNull(map, AddressKeys.signature, this.signature);
		CollectionUtils.putIfNotNull(map, AddressKeys.extraData, this.extraData);
		return map;
	}

	/**
	 * Each field goes to the setter whose getter the AddressInfo constructor reads it from, for
	 * example ownerId to country code.
	 */
	public AddressInfo toModel() {
		AddressInfo model = new AddressInfo();
		model.setCountryCode(this.ownerId);
		model.setCountryName(this.recordType);
		model.setAdminArea(this.recordValue);
		model.setSubAdminArea(this.origin);
		model.setLocality(this.regionCode);
		model.setSubLocality(this.modelName);
		model.setThoroughfare(this.modelId);
		model.setSubThoroughfare(this.buildVersion);
		model.setPostalCode(this.signature);
		model.setLocale(LocaleUtils.parseLocale(this.extraData));
		return model;
	}

	/**
	 * Runs the no-arg constructor, then lets RecordJson fill the fields; a SerializationException2
	 * from it propagates out of construction.
	 */
	public ProfileRecord(JSONObject json) throws SerializationException2 {
		this();
		this.fromJson(json);
	}

	public ProfileRecord(AddressInfo addressInfo) {
		this.ownerId = addressInfo.getCountryCode();
		this.recordType = addressInfo.getCountryName();
		this.recordValue = addressInfo.getAdminArea();
		this.origin = addressInfo.getSubAdminArea();
		this.regionCode = addressInfo.getLocality();
		this.modelName = addressInfo.getSubLocality();
		this.modelId = addressInfo.getThoroughfare();
		this.buildVersion = addressInfo.getSubThoroughfare();
		this.signature = addressInfo.getPostalCode();
		this.extraData = LocaleUtils.formatLocale(addressInfo.getLocale());
	}

	@Override
	public void fromJson(JSONObject json) throws SerializationException2 {
		RecordJson.fillFromJson(this, json);
	}
}
