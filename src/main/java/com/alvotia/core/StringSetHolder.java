/*
 * Marker that holds a string set and returns that same reference from getValues.
 */
package com.alvotia.core;

import java.util.Set;

public class StringSetHolder implements Marker
{
    private Set<String> values;

    public StringSetHolder( Set<String> values )
    {
        this.values = values;
    }

    public Set<String> getValues()
    {
        return values;
    }
}
