package com.alvotia.core;

import com.alvotia.ConsentState;

import java.util.Map;
import java.util.Set;

/**
 * The SDK's consent state: whether the SDK may run, which consent keys are granted or denied, and
 * whether the consent question has been answered.
 */
public interface ConsentManager {
    void setDefaultFlag(boolean flag);

    void setAllowed(boolean isSdkGiven);

    void setDeniedKeys(Set<String> deniedKeys);

    Set<String> getGrantedKeys();

    void setAllowedFlags(boolean given, boolean broadcast);

    ConsentSet getState();

    void reset();

    boolean isDefault();

    boolean isSdkGiven();

    String getStatusName();

    boolean isAllowed();

    void setState(ConsentSet status);

    void setEnabled(boolean isRequired);

    void setStateAndFlag(ConsentSet status, boolean broadcast);

    Map<String, ConsentState> getConsentStates(Set<String> providerKeys);

    void setGrantedKeys(Set<String> newKeys);

    boolean isCompleted();

    void setEnabledFlags(boolean denied, boolean broadcast);
}
