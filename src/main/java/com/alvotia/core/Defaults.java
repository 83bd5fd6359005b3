/*
 * Holds one shared string constant, decoded by StringCipher when the class loads.
 */
package com.alvotia.core;

public final class Defaults {
    public static final String DEFAULT = StringCipher.decryptToString(new byte[]{});
}
