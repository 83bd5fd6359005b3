package app.crypto3;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * Maps PRFs by integer id and marks one id as primary.
 */
public abstract class PrfSet {
    /** Returns the id of the primary PRF. */
    public abstract int getPrimaryId();

    /** Returns the PRFs keyed by their ids. */
    public abstract Map<Integer, PseudoRandomFunction> getPrfs() throws GeneralSecurityException;
}
