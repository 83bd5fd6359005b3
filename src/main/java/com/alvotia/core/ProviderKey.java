package com.alvotia.core;

public class ProviderKey {
    public String getName() {
        return name;
    }

    public AttestationException getProvider() {
        return provider;
    }

    public ProviderKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProviderKey that = (ProviderKey) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return provider != null ? provider.equals(that.provider) : that.provider == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (provider != null ? provider.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public ProviderKey(AttestationException provider) {
        this.provider = provider;
    }

    public String name;
    public AttestationException provider;
}
