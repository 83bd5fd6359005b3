package com.alvotia.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "RedundantSuppression", "unused"})
public class Settings2 {
    private final String id;
    private final String name;
    private final String label;
    private final Integer count;
    private final Long size;
    private final String token;
    private final Boolean enabled;
    private final List<String> tags;
    private final Long timestamp;

    public static class SettingsBuilder {
        private String id;
        private String name;
        private String label;
        private Integer count;
        private Long size;
        private String token;
        private Boolean enabled;
        private List<String> tags;
        private Long timestamp;

        @Nullable
        static String getId(@NonNull SettingsBuilder j) {
            return j.id;
        }

        @Nullable
        static String getName(@Nullable SettingsBuilder j) {
            return j.name;
        }

        @Nullable
        static String getLabel(@NonNull SettingsBuilder j) {
            return j.label;
        }

        @Nullable
        static Integer getCount(@NonNull SettingsBuilder j) {
            return j.count;
        }

        @Nullable
        static Long getSize(@NonNull SettingsBuilder j) {
            return j.size;
        }

        @Nullable
        static String getToken(@NonNull SettingsBuilder j) {
            return j.token;
        }

        @Nullable
        static Boolean getEnabled(@NonNull SettingsBuilder j) {
            return j.enabled;
        }

        @Nullable
        private static List<String> getTags(@NonNull SettingsBuilder j) {
            return j.tags;
        }

        @Nullable
        static Long getTimestamp(@NonNull SettingsBuilder j) {
            return j.timestamp;
        }

        @NonNull
        public SettingsBuilder setId(@Nullable String id) {
            this.id = id;
            return this;
        }

        @NonNull
        public SettingsBuilder setName(@Nullable String name) {
            this.name = name;
            return this;
        }

        @NonNull
        public SettingsBuilder setLabel(@Nullable String label) {
            this.label = label;
            return this;
        }

        @NonNull
        public SettingsBuilder setCount(@Nullable Integer count) {
            this.count = count;
            return this;
        }

        @NonNull
        public SettingsBuilder setSize(@Nullable Long size) {
            this.size = size;
            return this;
        }

        @NonNull
        public SettingsBuilder setToken(@Nullable String token) {
            this.token = token;
            return this;
        }

        @NonNull
        public SettingsBuilder setEnabled(@Nullable Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @SuppressWarnings({"unused", "RedundantSuppression"})
        @NonNull
        public SettingsBuilder setTags(@Nullable List<String> tags) {
            this.tags = tags;
            return this;
        }

        @NonNull
        public SettingsBuilder setTimestamp(@Nullable Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @NonNull
        public Settings2 build() {
            return new Settings2(this);
        }
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public Integer getCount() {
        return count;
    }

    @Nullable
    public Long getTimestamp() {
        return timestamp;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Nullable
    public String getToken() {
        return token;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public Long getSize() {
        return size;
    }

    @Nullable
    public List<String> getTags() {
        return tags;
    }

    private Settings2(@NonNull SettingsBuilder builder) {
        this.id = SettingsBuilder.getId(builder);
        this.name = SettingsBuilder.getName(builder);
        this.label = SettingsBuilder.getLabel(builder);
        this.count = SettingsBuilder.getCount(builder);
        this.size = SettingsBuilder.getSize(builder);
        this.token = SettingsBuilder.getToken(builder);
        this.enabled = SettingsBuilder.getEnabled(builder);
        this.tags = SettingsBuilder.getTags(builder);
        this.timestamp = SettingsBuilder.getTimestamp(builder);
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Settings2 settings2 = (Settings2)o;

        if (id != null ? !id.equals(settings2.id) : settings2.id != null) return false;
        if (name != null ? !name.equals(settings2.name) : settings2.name != null) return false;
        if (label != null ? !label.equals(settings2.label) : settings2.label != null) return false;
        if (count != null ? !count.equals(settings2.count) : settings2.count != null) return false;
        if (size != null ? !size.equals(settings2.size) : settings2.size != null) return false;
        if (token != null ? !token.equals(settings2.token) : settings2.token != null) return false;
        if (enabled != null ? !enabled.equals(settings2.enabled) : settings2.enabled != null) return false;
        if (tags != null ? !tags.equals(settings2.tags) : settings2.tags != null) return false;
        return timestamp != null ? timestamp.equals(settings2.timestamp) : settings2.timestamp == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        return result;
    }
}
