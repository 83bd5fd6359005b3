/*
 * Builds a new parameter map from a TaggedRecord's code, message and detail, each passed to
 * CollectionUtils.putIfNotNull under an EncodedConstants key. A null record yields an empty,
 * mutable map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamsMapper5 {
    public static Map<String, Serializable> toParamsMap(TaggedRecord tagInfo) {
        Map<String, Serializable> paramsMap = new HashMap();
        if (tagInfo != null) {
            CollectionUtils.putIfNotNull(paramsMap, EncodedConstants.ENCODED_STRING_1, tagInfo.getCode());
            CollectionUtils.putIfNotNull(paramsMap, EncodedConstants.ENCODED_STRING_2, tagInfo.getMessage());
            CollectionUtils.putIfNotNull(paramsMap, EncodedConstants.ENCODED_STRING_3, tagInfo.getDetail());
        }

        return paramsMap;
    }
}
