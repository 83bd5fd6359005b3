/*
 * Exposes five consent type keys as one public set, for use with checkConsent, allowConsentTypes
 * and denyConsentTypes.
 */
package com.alvotia;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@Keep
public class AlvotiaConsent {
    public final static Set<String> ALL = new HashSet<>(Arrays.asList(
            "address_validation", "analytics", "installed_apps", "location", "context_provider"
    ));
}
