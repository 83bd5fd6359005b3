/*
 * Holds home-location settings deserialized from JSON through the annotated constructor: whether
 * to show home, its address, whether it is enabled, and a message. The address is exposed raw to
 * Jackson and wrapped in an Optional for other callers.
 */
package com.zenrevan.android.driverapp.util.appconfig;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Home {
    private final boolean showHome;
    private final String homeAddress;
    private final String homeEnableMessage;
    private final boolean homeEnabled;

    public Home(
            @JsonProperty("show_home") boolean showHome,
            @JsonProperty("home_address") String homeAddress,
            @JsonProperty("home_enabled") boolean isHomeEnabled,
            @JsonProperty("home_enable_message") String enableMessage
    ) {
        this.showHome = showHome;
        this.homeAddress = homeAddress;
        this.homeEnabled = isHomeEnabled;
        this.homeEnableMessage = enableMessage;
    }

    @JsonProperty("show_home")
    public boolean shouldShow() {
        return showHome;
    }

    @JsonProperty("home_address")
    String getAddress() {
        return homeAddress;
    }

    @JsonIgnore
    public Optional<String> getAddressOpt() {
        return Optional.ofNullable(homeAddress);
    }

    @JsonProperty("home_enabled")
    public boolean isEnabled() {
        return homeEnabled;
    }

    @JsonProperty("home_enable_message")
    public String getEnableMessage() {
        return homeEnableMessage;
    }
}
