/*
 * Wraps one Listener of SignalPayload3 as an event value whose equality and hash depend only on
 * that listener, so two holders of the same listener compare equal.
 */
package com.alvotia.core;

public class ProviderHolder implements Marker {
    private Listener<SignalPayload3> provider;

    public ProviderHolder(Listener<SignalPayload3> listener) {
        this.provider = listener;
    }

    public Listener<SignalPayload3> getProvider() {
        return this.provider;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Listener<SignalPayload3> listener = this.provider;
        Listener<SignalPayload3> listener2 = ((ProviderHolder) obj).provider;
        return listener != null ? listener.equals(listener2) : listener2 == null;
    }

    @Override
    public int hashCode() {
        Listener<SignalPayload3> listener = this.provider;
        if (listener != null) {
            // A null provider hashes to 0, which matches equals treating two null providers as
            // equal.
            return listener.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // Returns Object's default string, not the provider.
        return super.toString();
    }
}
