package com.alvotia.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"WeakerAccess", "RedundantSuppression", "unused"})
public class ClientInfo {
    
    public static class ClientInfoBuilder {
        private String id;
        private String name;
        private Long timestamp;
        private String token;

        @Nullable
        static String getToken(@NonNull ClientInfoBuilder k) {
            return k.token;
        }

        @Nullable
        static String getId(@Nullable ClientInfoBuilder k) {
            return k.id;
        }

        @Nullable
        static Long getTimestamp(@Nullable ClientInfoBuilder k) {
            return k.timestamp;
        }

        @Nullable
        static String getName(@Nullable ClientInfoBuilder k) {
            return k.name;
        }

        @SuppressWarnings({"unused", "RedundantSuppression"})

        @NonNull
        public ClientInfoBuilder setName(@Nullable String name) {
            this.name = name;
            return this;
        }

        @NonNull
        public ClientInfoBuilder setTimestamp(@Nullable Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @NonNull
        public ClientInfoBuilder setId(@Nullable String id) {
            this.id = id;
            return this;
        }

        @NonNull
        public ClientInfoBuilder setToken(@Nullable String token) {
            this.token = token;
            return this;
        }

        @NonNull
        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }

    private String id;
    private String name;
    private Long timestamp;
    private String token;

    public ClientInfo(@NonNull ClientInfoBuilder k) {
        this.id = ClientInfoBuilder.getId(k);
        this.name = ClientInfoBuilder.getName(k);
        this.timestamp = ClientInfoBuilder.getTimestamp(k);
        this.token = ClientInfoBuilder.getToken(k);
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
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

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClientInfo info = (ClientInfo)o;

        if (id != null ? !id.equals(info.id) : info.id != null) return false;
        if (name != null ? !name.equals(info.name) : info.name != null) return false;
        if (timestamp != null ? !timestamp.equals(info.timestamp) : info.timestamp != null) return false;
        return token != null ? token.equals(info.token) : info.token == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
