package com.alvotia.core;

/**
 * Simple interface representing information about a provider of data used by the SDK.
 */
public interface SensorProvider {

    /**
     * Gets the data source of the provider.
     *
     * @return the provider's data source.
     */
    SignalPayload2 getSource();

    /**
     * Gets the name of the provider.
     *
     * @return name of the provider.
     */
    String getName();

    /**
     * Gets version of data source handled by the interface.
     *
     * @return version of data source.
     */
    String getVersion();
}
