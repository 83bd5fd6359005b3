/*
 * Tracks consent as a stored ConsentSet plus three flags (remoteDenied, sdkGiven, sdkDenied), and
 * derives from them a completion value and a status name. When broadcast is set, the setters for
 * the state, remoteDenied and sdkDenied compare isCompleted before and after the change and
 * dispatch a BooleanValue on the bus if it flipped. setStateAndFlag also persists the set in the
 * OptionsStore and dispatches a WrappedValue when the new set does not match the old one.
 * Instances come only from the nested Builder. The storage-backed remote flag and scopes are read
 * at construction and again whenever the subscription registered by reset fires.
 */
package com.alvotia.core;

import com.alvotia.ConsentState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentManager2 implements ConsentManager {
    /**
     * Static, so every instance shares it: the default for the remote flag when storage has no
     * value under constant073, both at construction and on reload.
     */
    public static boolean enabled = false;
    /**
     * Default passed to storage when constant074 is absent; it is static and mutable, so entries
     * added here reach every instance.
     */
    public static final Set<String> defaultScopes = new HashSet<>();

    private final PreferenceStore settings;
    private final AtomicReference<ConsentSet> state;
    /**
     * Written by setAllowedFlags and read by isAllowed; true blocks completion and makes
     * getStatusName answer "not_given_remote".
     */
    private final AtomicBoolean remoteDenied;
    /**
     * Read only by isAllowed2 inside getStatusName, so changing it never broadcasts.
     */
    private final AtomicBoolean sdkGiven;
    /**
     * Seeded from the builder's sdkDenied, written by setEnabledFlags and read by isDefault; true
     * blocks completion.
     */
    private final AtomicBoolean sdkDenied;
    private final EventDispatcher2 bus;
    /**
     * Not final because the subscription replaces it through setScopes.
     */
    private Set<String> scopes;
    private final OptionsStore store;

    // Reloads the remote flag and the scopes from storage when the event arrives.
    public EventRegistration<Placeholder3> subscription = new EventRegistration<>(CoreConstants.DEFAULT_OWNER, ConsentManager.class.getName(), new ResultListener2<Placeholder3>() {
        @Override
        public void onResult(Placeholder3 event) {
            // setEnabled goes through setAllowedFlags with broadcast on, so a reload that changes
            // completion dispatches a BooleanValue.
            setEnabled(getStorage(ConsentManager2.this).getBoolean(StringConstants6.constant073, enabled));
            setScopes(ConsentManager2.this, getStorage(ConsentManager2.this).getStringSet(StringConstants6.constant074, defaultScopes));
        }
    });

    // True only when consent is not required and neither the remote nor the SDK flag is set.
    private boolean isGranted(boolean requiredFlag, boolean given, boolean denied) {
        // Each argument is negated and the results are ANDed, so swapping the last two arguments,
        // as setStateAndFlag does, gives the same result.
        return !given && !denied && !requiredFlag;
    }

    /**
     * Feeds only the "not_given" branch of getStatusName: true when sdkGiven is set and the
     * current set reports isAllUndefined.
     */
    private Boolean isAllowed2() {
        return isSdkGiven() && state.get().isAllUndefined();
    }

    private void publishState(boolean status) {
        bus.dispatch(new BooleanValue(status));
    }

    @Override
    public void setDefaultFlag(boolean flag) {
        // Passes broadcast as true, so a change in completion is always published.
        setEnabledFlags(flag, true);
    }

    @Override
    public void setAllowed(boolean isSdkGiven) {
        sdkGiven.set(isSdkGiven);
    }

    @Override
    public void setDeniedKeys(Set<String> deniedKeys) {
        // Starts from the stored detailed consent rather than the in-memory state, passing the
        // keys with the status "given_explicit" to ConsentSet.withConsents, then saves and
        // broadcasts through setState.
        ConsentSet newState = ConsentSet.withConsents(store.getDetailedConsent(), deniedKeys, "given_explicit");
        setState(newState);
    }

    @Override
    public Set<String> getGrantedKeys() {
        // Returns the current scopes reference itself, which a later reload may replace.
        return scopes;
    }

    @Override
    public void setAllowedFlags(boolean given, boolean broadcast) {
        // Completion is read before remoteDenied changes. Example: with nothing required and both
        // flags false it is true; setAllowedFlags(true, true) makes it false, so false is
        // published.
        boolean originalState = isCompleted();
        boolean required = state.get().hasNotGivenConsent();
        boolean denied = sdkDenied.get();
        boolean newState = isGranted(required, given, denied);

        remoteDenied.set(given);

        if ((originalState != newState) && broadcast) {
            publishState(newState);
        }
    }

    @Override
    public ConsentSet getState() {
        return state.get();
    }

    @Override
    public void reset() {
        if (bus != null) {
            bus.registerHandler(Placeholder3.class, subscription);
        }
    }

    @Override
    public boolean isDefault() {
        return sdkDenied.get();
    }

    @Override
    public boolean isSdkGiven() {
        return sdkGiven.get();
    }

    @Override
    public String getStatusName() {
        // Checks run in this priority: remote flag, SDK denial, given consent, then denial or an
        // undefined set with sdkGiven. With both flags false and no given or denied entries,
        // sdkGiven true plus an all-undefined set gives "not_given"; with sdkGiven false it gives
        // "not_required".
        if (isAllowed()) {
            return "not_given_remote";
        } else if (isDefault()) {
            return "not_given_sdk";
        } else if (state.get().hasGivenConsent()) {
            return "given";
        } else if (state.get().hasDenied() || isAllowed2()) {
            return "not_given";
        }

        return "not_required";
    }

    @Override
    public boolean isAllowed() {
        return remoteDenied.get();
    }

    @Override
    public void setState(ConsentSet status) {
        setStateAndFlag(status, true);
    }

    @Override
    public void setEnabled(boolean isRequired) {
        setAllowedFlags(isRequired, true);
    }

    @Override
    public void setStateAndFlag(ConsentSet status, boolean broadcast) {
        // Completion is captured before the store and the in-memory state change. The store is
        // written even when broadcast is false.
        boolean originalState = isCompleted();
        store.setDetailedConsent(status);
        ConsentSet oldState = state.getAndSet(status);
        boolean required = state.get().hasNotGivenConsent();
        boolean denied = remoteDenied.get();
        boolean sdkFlag = sdkDenied.get();
        boolean newState = isGranted(required, denied, sdkFlag);

        // A WrappedValue is dispatched only when the new set does not match the previous one.
        boolean isEquals = status.matches(oldState);

        if (broadcast) {
            if (originalState != newState) {
                publishState(newState);
            }

            if (!isEquals) {
                bus.dispatch(new WrappedValue(state.get()));
            }
        }
    }

    @Override
    public Map<String, ConsentState> getConsentStates(Set<String> providerKeys) {
        Map<String, ConsentState> result = new HashMap<>();

        // Only ids present both in the stored entries and in providerKeys appear in the result. A
        // requested key with no stored entry is left out rather than mapped to UNDEFINED. Example:
        // keys {a, b} and entries a:"denied", c:"given_explicit" give {a: DENIED}.
        Set<ClientInfo> consents = store.getDetailedConsent().getEntries();

        for (ClientInfo consent : consents) {
            if (providerKeys.contains(consent.getId())) {
                String status = consent.getName();

                if (status.equals("given_explicit")) {
                    result.put(consent.getId(), ConsentState.GIVEN);
                } else if (status.equals("denied")) {
                    result.put(consent.getId(), ConsentState.DENIED);
                } else {
                    result.put(consent.getId(), ConsentState.UNDEFINED);
                }
            }
        }

        return result;
    }

    @Override
    public void setGrantedKeys(Set<String> newKeys) {
        // Same path as setDeniedKeys, but the passed keys go to ConsentSet.withConsents with the
        // status "denied".
        ConsentSet newState = ConsentSet.withConsents(store.getDetailedConsent(), newKeys, "denied");
        setState(newState);
    }

    @Override
    public boolean isCompleted() {
        // The value every setter compares before and after its change.
        return isGranted(state.get().hasNotGivenConsent(), remoteDenied.get(), sdkDenied.get());
    }


    @Override
    public void setEnabledFlags(boolean denied, boolean broadcast) {
        // The new value uses the incoming denied flag before it is stored. Example: with
        // completion true, setEnabledFlags(true, true) gives false and publishes false.
        boolean originalState = isCompleted();
        boolean required = state.get().hasNotGivenConsent();
        boolean given = remoteDenied.get();
        boolean newState = isGranted(required, given, denied);
        sdkDenied.set(denied);


        if ((originalState != newState) && broadcast) {
            publishState(newState);
        }
    }

    private ConsentManager2(Builder builder) {
        // The storage must be set on the builder, because the lines below read the remote flag and
        // the scopes from it at once.
        settings = Builder.getStorage(builder);
        // Holds null when setInitialState was not called, and the state-reading methods need a
        // non-null set.
        state = new AtomicReference<>(Builder.getInitialState(builder));
        remoteDenied = new AtomicBoolean(settings.getBoolean(StringConstants6.constant073, enabled));
        sdkGiven = new AtomicBoolean(Builder.isSdkConsent(builder));
        sdkDenied = new AtomicBoolean(Builder.isExplicitGrant(builder));
        bus = Builder.getEventBus(builder);
        scopes = settings.getStringSet(StringConstants6.constant074, defaultScopes);
        store = Builder.getPolicyStore(builder);
    }

    /**
     * Collects the constructor inputs; its static getters let the private constructor read them.
     * Both booleans default to false.
     */
    public static class Builder {
        private PreferenceStore settings;
        private ConsentSet initialState = null;
        private boolean sdkGiven = false;
        private boolean sdkDenied = false;
        private EventDispatcher2 bus;
        private OptionsStore store = null;

        public static EventDispatcher2 getEventBus(Builder builder) {
            return builder.bus;
        }

        public static boolean isExplicitGrant(Builder builder) {
            return builder.sdkDenied;
        }

        public static PreferenceStore getStorage(Builder builder) {
            return builder.settings;
        }

        public static boolean isSdkConsent(Builder builder) {
            return builder.sdkGiven;
        }

        public static ConsentSet getInitialState(Builder builder) {
            return builder.initialState;
        }

        public static OptionsStore getPolicyStore(Builder builder) {
            return builder.store;
        }

        public Builder setStorage(PreferenceStore settings) {
            this.settings = settings;
            return this;
        }

        public Builder setInitialState(ConsentSet initialState) {
            this.initialState = initialState;
            return this;
        }

        public Builder setExplicitGrant(boolean sdkDenied) {
            this.sdkDenied = sdkDenied;
            return this;
        }

        public Builder setSdkConsent(boolean sdkConsent) {
            this.sdkGiven = sdkConsent;
            return this;
        }

        public Builder setEventBus(EventDispatcher2 bus) {
            this.bus = bus;
            return this;
        }

        public Builder setPolicyStore(OptionsStore store) {
            this.store = store;
            return this;
        }

        public ConsentManager2 build() {
            return new ConsentManager2(this);
        }
    }

    /**
     * Static writer used by the subscription listener; it returns its argument unchanged.
     */
    public static Set<String> setScopes(ConsentManager2 receiver, Set<String> scmScopes) {
        receiver.scopes = scmScopes;
        return scmScopes;
    }

    public static PreferenceStore getStorage(ConsentManager2 receiver) {
        return receiver.settings;
    }
}
