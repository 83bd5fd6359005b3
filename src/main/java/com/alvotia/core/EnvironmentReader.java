package com.alvotia.core;

import java.util.Map;

/**
 * Reads the environment variables of the current process.
 */
public class EnvironmentReader {

    /**
     * @return the environment variables, or <code>null</code> if they could not be read.
     */
    public Map<String, String> getEnvironment() {
        try {
            return System.getenv();
        } catch (Throwable t) {
            return null;
        }
    }
}
