/*
 * Marker that wraps a possibly null Integer; two holders are equal when their values are equal or
 * both null, and the hash is the value's hash, or 0 for null.
 */
package com.alvotia.core;

public class IntegerHolder implements Marker
{
    private final Integer value;

    public IntegerHolder( Integer value )
    {
        this.value = value;
    }

    public Integer getValue()
    {
        return value;
    }

    @SuppressWarnings( "SimplifiableIfStatement" )
    @Override
    public boolean equals( Object o )
    {
        if ( this == o )
        {
            return true;
        }
        if ( o == null || getClass() != o.getClass() )
        {
            return false;
        }

        IntegerHolder that = ( IntegerHolder ) o;

        return value != null ? value.equals( that.value ) : that.value == null;
    }

    @Override
    public int hashCode()
    {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        // Keeps Object's default text, so the output does not show the value.
        return super.toString();
    }
}
