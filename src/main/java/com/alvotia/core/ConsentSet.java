package com.alvotia.core;

import com.alvotia.AlvotiaConsent;

import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

/**
 * Consent preferences, one entry per consent type.
 *
 */
public class ConsentSet {
    /**
     * Additional consent types handled besides {@link ConsentTypes#ALL}.
     */
    public static final Set<String> extraConsentTypes = new HashSet<>();

    /**
     * The consent entries of this set.
     */
    private final Set<ClientInfo> entries;

    /**
     * Keeps the caller's set itself, so later changes to it show through this object and its
     * equals and hashCode.
     */
    public ConsentSet(Set<ClientInfo> entries) {
        this.entries = entries;
    }

    /**
     * Creates a consent set with one entry per known consent type.
     *
     * @param consentIds       IDs of all {@link ConsentTypes}s that the user consented to, or {@code null}.
     * @param consentUndecided Used only when {@code consentIds} is {@code null}: {@code true} marks the
     *                         {@link ConsentTypes} entries as undefined, {@code false} as given by terms.
     * @return A consent set stamped with the current time and time zone.
     */
    public static ConsentSet fromConsents(Set<String> consentIds, boolean consentUndecided) {
        Set<ClientInfo> entries = new HashSet<>();

        // Time and zone are read once, so every entry in the new set carries identical values.
        long nowMillis = System.currentTimeMillis();
        String timeZone = TimeZone.getDefault().getID();

        for (String consentType : AlvotiaConsent.ALL) {
            String value;
            // A non-null ID set decides each type explicitly; only a null set falls back to the
            // undecided flag.
            if (consentIds != null) value = consentIds.contains(consentType) ? "given_explicit" : "denied";
            else value = consentUndecided ? "undefined" : "given_by_terms";

            entries.add(new ClientInfo.ClientInfoBuilder()
                .setId(consentType)
                .setName(value)
                .setTimestamp(nowMillis)
                .setToken(timeZone)
                .build()
            );
        }

        // Extra types ignore consentUndecided. With a null ID set they are always undefined, never
        // given by terms.
        for (String consentType : extraConsentTypes) {
            String value = "undefined";
            if (consentIds != null) {
                value = consentIds.contains(consentType)
                    ? "given_explicit"
                    : "denied";
            }
            entries.add(new ClientInfo.ClientInfoBuilder()
                .setId(consentType)
                .setName(value)
                .setTimestamp(nowMillis)
                .setToken(timeZone)
                .build()
            );
        }

        return new ConsentSet(entries);
    }

    /**
     * @return {@code true} if any entry is given explicitly or given by terms.
     */
    public boolean hasGivenConsent() {
        for (ClientInfo entry : entries) {
            if ("given_explicit".equals(entry.getName())
                    || "given_by_terms".equals(entry.getName())) return true;
        }
        return false;
    }

    /**
     * @return The most recent timestamp, or {@code null} if there are no entries.
     */
    public Long getLatestTimestamp() {
        Long timestamp = null;

        // Starts at zero, so a non-empty set whose timestamps are all zero or below yields 0, not
        // null.
        if (!entries.isEmpty()) {
            timestamp = 0L;
            for (ClientInfo entry : entries) {
                if (entry.getTimestamp() > timestamp) timestamp = entry.getTimestamp();
            }
        }

        return timestamp;
    }

    /**
     * @return The time zone of the most recent entry, or {@code null} if no such entry exists.
     */
    public String getLatestSource() {
        String source = null;

        if (!entries.isEmpty()) {
            Long timestamp = 0L;
            for (ClientInfo entry : entries) {
                // The strict comparison keeps the first of equally recent entries in set iteration
                // order. If no timestamp exceeds zero, the result stays null.
                if (entry.getTimestamp() > timestamp) {
                    timestamp = entry.getTimestamp();
                    source = entry.getToken();
                }
            }
        }

        return source;
    }

    /**
     * @return {@code true} if no entry is given explicitly or given by terms.
     */
    public boolean hasNotGivenConsent() {
        // Also true for an empty set.
        return !hasGivenConsent();
    }

    /**
     * @return {@code true} if every entry is undefined.
     */
    public boolean isAllUndefined() {
        // An empty set counts as all undefined.
        for (ClientInfo entry : entries) {
            if (!"undefined".equals(entry.getName())) return false;
        }
        return true;
    }

    /**
     * @return {@code true} if any consent value is denied.
     */
    public boolean hasDenied() {
        for (ClientInfo entry : entries) {
            if ("denied".equals(entry.getName())) return true;
        }
        return false;
    }

    /**
     * @return The IDs of the explicitly given entries, or {@code null} if every entry is
     *         given by terms or undefined.
     */
    public Set<String> getGivenConsentIds() {
        Set<String> typeIds = new HashSet<>();
        int emptyCount = 0;

        // Denied entries add no ID and are not counted. So {a explicit, b denied} gives {a}, {a
        // denied} gives an empty set, and an empty consent set gives null.
        for (ClientInfo entry : entries) {
            if ("given_explicit".equals(entry.getName())) typeIds.add(entry.getId());
            else if ("given_by_terms".equals(entry.getName())
                    || "undefined".equals(entry.getName())) ++emptyCount;
        }

        return emptyCount == entries.size() ? null : typeIds;
    }

    /**
     * @return {@code true} if any entry is given explicitly, {@code null} if every entry is
     *         undefined or given by terms, and {@code false} otherwise.
     */
    public Boolean getAggregateConsent() {
        int emptyCount = 0;

        // Returns on the first explicit entry. Otherwise {a denied, b undefined} gives false, {a
        // undefined, b given by terms} gives null, and an empty set gives null.
        for (ClientInfo entry : entries) {
            if ("undefined".equals(entry.getName()) || "given_by_terms".equals(entry.getName())) {
                ++emptyCount;
            } else if ("given_explicit".equals(entry.getName())) {
                return true;
            }
        }

        return entries.size() == emptyCount ? null : false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ConsentSet that = (ConsentSet) obj;
        return entries.equals(that.entries);
    }

    @Override
    public int hashCode() {return entries.hashCode();}

    @Override
    public String toString() {return super.toString();}

    /**
     * @return An updated copy of an existing consent set with the specified IDs set to the given value.
     *         Any of the previous entries that overlap with the selected IDs will be overwritten.
     *         Other entries will fill in the rest of the set.
     */
    public static ConsentSet withConsents(ConsentSet base, Set<String> types, String consentToken) {
        Set<ClientInfo> consents = new HashSet<>();

        // Entries named in types are dropped, then re-added with the new token. Types absent from
        // base are added too, and an empty types set yields a copy of base's entries.
        for (ClientInfo entry : base.getEntries()) {
            if (!types.contains(entry.getId())) consents.add(entry);
        }

        for (String consentType : types) {
            // Each new entry reads the clock on its own, so their timestamps may differ by a few
            // milliseconds.
            consents.add(new ClientInfo.ClientInfoBuilder()
                .setId(consentType)
                .setName(consentToken)
                .setTimestamp(System.currentTimeMillis())
                .setToken(TimeZone.getDefault().getID())
                .build());
        }

        return new ConsentSet(consents);
    }

    /**
     * @return The set of consent entries backing this object.
     */
    public Set<ClientInfo> getEntries() {return entries;}

    /**
     *
     * @param other A consent set to compare to our own.
     * @return {@code true} if the provided consent set is not {@code null} and has equal entries.
     */
    public boolean matches(ConsentSet other) {return other != null && entries.equals(other.entries);}
}
