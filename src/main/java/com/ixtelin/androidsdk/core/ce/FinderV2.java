package com.ixtelin.androidsdk.core.ce;

import java.util.List;

import org.json.JSONObject;

/**
 * A find config for ARRV2: the config itself and the criteria listed in it.
 */
public interface FinderV2 {
    JSONObject getFindConfig();

    List<String> getSearchCriteria();

    List<String> getValidationCriteria();
}
