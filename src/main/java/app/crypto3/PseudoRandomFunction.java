/*
 * Contract for deriving output of a requested length from input bytes.
 */
package app.crypto3;

import java.security.GeneralSecurityException;

public interface PseudoRandomFunction {
    byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException;
}
