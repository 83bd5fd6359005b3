/*
 * Supplies an InstallSource through its single getResult method.
 */
package com.alvotia.core;

public interface ResultSource {
    InstallSource getResult();
}
