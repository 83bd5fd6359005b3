package com.alvotia;

import java.util.Map;

/**
 * The consent given for each consent type asked about; empty when the check could not be made.
 */
public class ConsentResult {
    public final Map<String, Boolean> consents;

    public ConsentResult() {
        this(null);
    }

    public ConsentResult(Map<String, Boolean> consents) {
        this.consents = consents;
    }
}
