package com.alvotia.core;

/**
 * Resolves a value from a boolean flag.
 *
 */
public interface FlagResolver {
    /**
     * Resolves a value for the given flag.
     *
     * @param enableFlag The boolean flag value.
     * @return The resolved value.
     */
    public StringPair resolve(boolean enableFlag);
}
