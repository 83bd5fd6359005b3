package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhoneInfoMapper {
    public static Map<String, Serializable> toMap(ScanFilterConfig model) {
        HashMap<String, Serializable> map = new HashMap<>();

        if (model != null) {
            if (model.getIncludedPackages() != null) {
                map.put(PhoneKeys.INCLUDED_PACKAGES, new ArrayList<>(model.getIncludedPackages()));
            }

            if (model.getExcludedPackages() != null) {
                map.put(PhoneKeys.EXCLUDED_PACKAGES, new ArrayList<>(model.getExcludedPackages()));
            }

            if (model.getIncludedPaths() != null) {
                map.put(PhoneKeys.INCLUDED_PATHS, new ArrayList<>(model.getIncludedPaths()));
            }

            if (model.getExcludedPaths() != null) {
                map.put(PhoneKeys.EXCLUDED_PATHS, new ArrayList<>(model.getExcludedPaths()));
            }

            CollectionUtils.putIfNotNull(
                    map,
                    PhoneKeys.MODE,
                    model.getMode()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    PhoneKeys.MAX_RESULTS,
                    model.getMaxResults()
            );

            CollectionUtils.putIfNotNull(
                    map,
                    PhoneKeys.MIN_RESULTS,
                    model.getMinResults()
            );
        }

        return map;
    }
}
