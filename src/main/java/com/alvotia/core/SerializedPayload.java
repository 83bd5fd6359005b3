package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SerializedPayload implements JsonSerializable
{
	public String label;
	public List<String> items;
	public SerializedPayload()
	{
	}

	public static ArrayList<Map<String, Serializable>> toSummaryMaps(List<NamedList> models)
	{
		if (models == null || models.isEmpty()) {
			return null;
		}
		ArrayList<Map<String, Serializable>> result = new ArrayList<>();
		for (NamedList model : models) {
			result.add(toSummaryMap(model));
		}
		return result;
	}

	public static ArrayList<Map<String, Serializable>> toDetailMaps(List<NamedList> models)
	{
		if (models == null || models.isEmpty()) {
			return null;
		}
		ArrayList<Map<String, Serializable>> result = new ArrayList<>();
		for (NamedList model : models) {
			result.add(toDetailMap(model));
		}
		return result;
	}

	@Override
	public JSONObject toJson() throws SerializationException2
	{
		return PayloadJson2.toJson(this);
	}

	public SerializedPayload(JSONObject json) throws SerializationException2
	{
		this();
		this.fromJson(json);
	}

	public SerializedPayload(NamedList model)
	{
		this();
		label = model.getName();
		items = model.getItems();
	}

	public static Map<String, Serializable> toSummaryMap(NamedList model)
	{
		Map<String, Serializable> map = new HashMap<>();
		if (model != null) {
			map.put(ScanKeys.KEY_ONE, model.getName());
			map.put(ScanKeys.KEY_TWO, model.getItems() != null ? new ArrayList<>(model.getItems()) : null);
		}
		return map;
	}

	public static Map<String, Serializable> toDetailMap(NamedList model)
	{
		Map<String, Serializable> map = new HashMap<>();
		if (model != null) {
			map.put(ScanKeys.KEY_THREE, model.getName());
			map.put(ScanKeys.KEY_FOUR, model.getItems() != null ? new ArrayList<>(model.getItems()) : null);
		}
		return map;
	}

	public NamedList toModel()
	{
		return new NamedList(label, items);
	}

	@Override
	public void fromJson(JSONObject json) throws SerializationException2
	{
		PayloadJson2.fromJson(this, json);
	}
}
