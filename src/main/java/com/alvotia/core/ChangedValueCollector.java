/*
 * Builds AuthContext items for the entries from ApiRequestFactory.buildRequests whose key and
 * value resolve to different strings. Each KeyGroup is resolved twice through
 * CommandRunner.execFirstLine: the key with no default, and the value with its own default. Only
 * entries where the two results differ produce an item.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;

public class ChangedValueCollector {
    private final ApiRequestFactory infoSource;
    private final CommandRunner valueNormalizer;

    public ChangedValueCollector(
            ApiRequestFactory infoSource,
            CommandRunner valueNormalizer) {
        this.infoSource = infoSource;
        this.valueNormalizer = valueNormalizer;
    }

    public List<AuthContext> collect() {
        return this.collectChanged(this.infoSource.buildRequests());
    }

    private List<AuthContext> collectChanged(List<KeyGroup> source) {
        // A null list from the factory yields null, while an empty list yields an empty list.
        if (source != null) {
            final ArrayList<AuthContext> input = new ArrayList<>();
            for (KeyGroup deviceInfoData : source) {
                final AuthContext changedOutput = this.buildChangedItem(deviceInfoData);
                if (changedOutput != null) input.add(changedOutput);
            }
            return input;
        }
        return null;
    }

    private AuthContext buildChangedItem(KeyGroup deviceInfoData) {
        final String previousValue = this.valueNormalizer.execFirstLine(deviceInfoData.getKey(), null);
        final String newValue = this.valueNormalizer.execFirstLine(deviceInfoData.getValue(), deviceInfoData.getDefaultValue());
        // The comparison is null-safe, so two null results count as equal and produce no item. For
        // example, key "a" and value "a" give null; key "a" and value "b" give an item with
        // deviceId "a" and sessionId "b".
        if (!MiscUtils.equalsNullSafe(previousValue, newValue)) {
            return new AuthContext
                    .AuthContextBuilder()
                    .withToken(deviceInfoData.getToken())
                    .withDeviceId(previousValue)
                    .withSessionId(newValue)
                    .build();
        }
        return null;
    }
}
