/*
 * Holds the home settings nested under "home_config": whether to show home, whether it is enabled,
 * an address and a message, each read and written under its own JSON key.
 */
package com.zenrevan.android.driverapp.util.app_config;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Home {

    private final boolean show;
    private final String address;
    private final boolean enabled;
    private final String enableMessage;

    public Home(
            @JsonProperty("show_home") boolean show,
            @JsonProperty("home_address") String address,
            @JsonProperty("home_enabled") boolean enabled,
            @JsonProperty("home_enable_message") String enableMessage) {
        this.show = show;
        this.address = address;
        this.enabled = enabled;
        this.enableMessage = enableMessage;
    }

    @JsonProperty("home_address")
    String getAddress() {
        return address;
    }

    /**
     * Ignored by Jackson so the optional form is not written as an extra property; it wraps the
     * same address and is empty when that is null.
     */
    @JsonIgnore
    public Optional<String> getAddressOpt() {
        return Optional.ofNullable(address);
    }

    @JsonProperty("home_enable_message")
    public String getEnableMessage() {
        return enableMessage;
    }

    @JsonProperty("home_enabled")
    public boolean isEnabled() {
        return enabled;
    }

    @JsonProperty("show_home")
    public boolean shouldShow() {
        return show;
    }
}
