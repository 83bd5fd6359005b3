/*
 * Immutable pair of a string key and an ImmutableAddress scope, built through Builder; either
 * field may be null. Equality and hashing use both fields, so two keys with the same name but
 * different scopes are distinct, which lets instances serve as map or set keys.
 */
package com.alvotia.core;

public final class ScopedKey
{
    private final String key;
    private final ImmutableAddress scope;

    private ScopedKey( Builder builder )
    {
        key = builder.key;
        scope = builder.scope;
    }

    public String getKey()
    {
        return key;
    }

    public ImmutableAddress getScope()
    {
        return scope;
    }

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

        ScopedKey that = ( ScopedKey ) o;

        if ( key != null ? !key.equals( that.key ) : that.key != null )
        {
            return false;
        }
        return scope != null ? scope.equals( that.scope ) : that.scope == null;
    }

    @Override
    public int hashCode()
    {
        int result = key != null ? key.hashCode() : 0;
        // Example: a null key and a null scope give 0; a null key with a scope whose hash is s
        // gives s.
        result = 31 * result + ( scope != null ? scope.hashCode() : 0 );
        return result;
    }

    @Override
    public String toString()
    {
        // Returns Object's default text, not the field values.
        return super.toString();
    }

    public static class Builder
    {
        private String key;
        private ImmutableAddress scope;

        public Builder setKey( String value )
        {
            key = value;
            return this;
        }

        public Builder setScope( ImmutableAddress value )
        {
            scope = value;
            return this;
        }

        public ScopedKey build()
        {
            return new ScopedKey( this );
        }
    }
}
