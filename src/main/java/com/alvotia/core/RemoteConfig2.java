package com.alvotia.core;

/**
 * An authorized location request (AuthLocationRequester dispatches it; Envelope sends it, in the
 * stored form SessionRecord3): the install's timestamp as version, the device's name and flag, the
 * location, and the host and token it is authorized for.
 */
public class RemoteConfig2 implements Marker {
    private final Long version;
    private final String name;
    private final Boolean enabled;
    private final LocationData config;
    private final String host;
    private final String token;

    private RemoteConfig2(ProfileBuilder builder) {
        this.version = builder.version;
        this.name = builder.name;
        this.enabled = builder.enabled;
        this.config = builder.config;
        this.host = builder.host;
        this.token = builder.token;
    }

    public Long getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public LocationData getConfig() {
        return config;
    }

    public String getHost() {
        return host;
    }

    public String getToken() {
        return token;
    }

    public static class ProfileBuilder {
        private Long version;
        private String name;
        private Boolean enabled;
        private LocationData config;
        private String host;
        private String token;

        public ProfileBuilder withVersion(Long version) {
            this.version = version;
            return this;
        }

        public ProfileBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ProfileBuilder withEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ProfileBuilder withConfig(LocationData config) {
            this.config = config;
            return this;
        }

        public ProfileBuilder withHost(String host) {
            this.host = host;
            return this;
        }

        public ProfileBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public RemoteConfig2 build() {
            return new RemoteConfig2(this);
        }
    }
}
