package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SignalMapper {
    public static Map<String, Serializable> toMap(AppInfo3 model) {
        HashMap<String, Serializable> map = new HashMap<>();

        if (model != null) {
            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_1,
                    model.getHost()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_2,
                    model.getPath()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_3,
                    model.getAccept()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_4,
                    model.getMethod()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_5,
                    model.getCacheControl()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_6,
                    model.getContentType()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_8,
                    model.getUserAgent()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_9,
                    model.getAuthorization()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_10,
                    model.getContentEncoding()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_7,
                    NamedValue2.buildMapList(model.getHeaders())
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_11,
                    model.getBody()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_12,
                    model.getCharset()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    KeyConstants.ENCODED_STRING_13,
                    model.getUrl()
            );
        }

        return map;
    }
}
