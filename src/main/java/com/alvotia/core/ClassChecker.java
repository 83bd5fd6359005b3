package com.alvotia.core;

public class ClassChecker {
    public boolean isClassAvailable(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
