/*
 * Supplies one boxed Long value on demand; the return type allows null.
 */
package com.alvotia.core;

public interface LongProvider {
    
    Long getValue();
}
