/*
 * DeviceInfoProvider whose identifier is the URL built once by the given UrlBuilder. Its
 * permission and extra maps are empty, and AccountInfoReader serves as its source.
 */
package app.device;

import java.util.Map;

import collections.MapUtils;

public final class EmptyMetadataHolder implements DeviceInfoProvider {
    public final String name;
    public final AccountInfoReader type;
    public final Map values;

    public EmptyMetadataHolder(UrlBuilder urlbuilder) {
        // buildUrl runs only here, so every getIdentifier call returns the same string.
        this.name = urlbuilder.buildUrl();
        this.type = AccountInfoReader.INSTANCE;
        this.values = MapUtils.emptyMap();
    }

    @Override
    public Map getPermissions() {
        return MapUtils.emptyMap();
    }

    @Override
    public Map getExtras() {
        return this.values;
    }

    @Override
    public BaseResult getSource() {
        return this.type;
    }

    @Override
    public String getIdentifier() {
        return this.name;
    }
}
