package com.alvotia.core;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.List;

/**
 * Describes the location component: its name, initializer, database names and the manifest
 * components it needs.
 */
@Keep
public class LocationSdkDescriptor implements ComponentDescriptor {
    /**
     * One shared initializer instance is returned on every call.
     */
    private static final SdkInitializer INITIALIZER = new SdkInitializer();

    public static final String NAME = "location";

    private static final String DESCRIPTION = "Alvotia Location SDK";

    private static final List<String> DATABASE_NAMES = Arrays.asList(SdkClassNames.DbNameNames.getDbNameA(),
            SdkClassNames.VisitsStorageNames.getVisitsStorageDbName());

    private static final List<String> REQUIRED_COMPONENTS =
            Arrays.asList(
                "com.alvotia.core.LocationService",
                "com.alvotia.core.LocationJobService",
                "com.alvotia.core.LocationReceiverJobService",
                "com.alvotia.core.LocationReceiver"
            );

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getDescription() {
        return DESCRIPTION;
    }

    @Override
    public SdkInitializer2 getInitializer() {
        return INITIALIZER;
    }

    @Override
    public List<String> getDatabaseNames() {
        return DATABASE_NAMES;
    }

    @Override
    public List<String> getRequiredComponents() {
        return REQUIRED_COMPONENTS;
    }
}
