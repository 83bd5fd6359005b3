/*
 * Deprecated choice between TLS-secured and plaintext transport, with two constants.
 */
package net.lorralin;

@Deprecated
public enum SecurityMode {
    TLS, PLAINTEXT;
}
