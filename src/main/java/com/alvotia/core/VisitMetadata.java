/*
 * Immutable value holding six strings (device id, session id, app version, OS version, model and
 * locale), created only through Builder. Getters return the stored values, and equals and hashCode
 * cover all six fields with null-safe comparisons, so instances behave as values in maps and sets.
 */
package com.alvotia.core;

public class VisitMetadata
{
    private final String deviceId;
    private final String sessionId;
    private final String appVersion;
    private final String osVersion;
    private final String model;
    private final String locale;

    /**
     * Copies the builder's current values, so later setter calls on the same builder do not change
     * instances already built.
     */
    private VisitMetadata( Builder builder )
    {
        deviceId = builder.deviceId;
        sessionId = builder.sessionId;
        appVersion = builder.appVersion;
        osVersion = builder.osVersion;
        model = builder.model;
        locale = builder.locale;
    }

    public String getModel()
    {
        return model;
    }

    public String getLocale()
    {
        return locale;
    }

    public String getAppVersion()
    {
        return appVersion;
    }

    public String getOsVersion()
    {
        return osVersion;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public String getDeviceId()
    {
        return deviceId;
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

        VisitMetadata that = ( VisitMetadata ) o;

        // Fields are compared in declaration order, and the first mismatch returns false; a null
        // field equals only another null field.
        if ( deviceId != null ? !deviceId.equals( that.deviceId ) : that.deviceId != null )
        {
            return false;
        }
        if ( sessionId != null ? !sessionId.equals( that.sessionId ) : that.sessionId != null )
        {
            return false;
        }
        if ( appVersion != null ? !appVersion.equals( that.appVersion ) : that.appVersion != null )
        {
            return false;
        }
        if ( osVersion != null ? !osVersion.equals( that.osVersion ) : that.osVersion != null )
        {
            return false;
        }
        if ( model != null ? !model.equals( that.model ) : that.model != null )
        {
            return false;
        }
        return locale != null ? locale.equals( that.locale ) : that.locale == null;
    }

    @Override
    public int hashCode()
    {
        // Each field adds its hash, or 0 when null, after the running result is multiplied by 31,
        // with int wrap-around. Example: with only locale set, whose hash is h, the result is h,
        // since every earlier step yields 0; with only deviceId set, whose hash is d, the result
        // is d times 31 to the fifth.
        int result = deviceId != null ? deviceId.hashCode() : 0;
        result = 31 * result + ( sessionId != null ? sessionId.hashCode() : 0 );
        result = 31 * result + ( appVersion != null ? appVersion.hashCode() : 0 );
        result = 31 * result + ( osVersion != null ? osVersion.hashCode() : 0 );
        result = 31 * result + ( model != null ? model.hashCode() : 0 );
        result = 31 * result + ( locale != null ? locale.hashCode() : 0 );
        return result;
    }

    @Override
    public String toString()
    {
        // Object's default text, so logs show no field values.
        return super.toString();
    }

    /**
     * Setters store values as given, with no checks, and any field left unset stays null in the
     * built object; one builder can produce several instances.
     */
    public static class Builder
    {
        private String model;
        private String locale;
        private String appVersion;
        private String osVersion;
        private String sessionId;
        private String deviceId;

        public Builder setModel( String value )
        {
            model = value;
            return this;
        }

        public Builder setLocale( String value )
        {
            locale = value;
            return this;
        }

        public Builder setAppVersion( String value )
        {
            appVersion = value;
            return this;
        }

        public Builder setOsVersion( String value )
        {
            osVersion = value;
            return this;
        }

        public Builder setSessionId( String value )
        {
            sessionId = value;
            return this;
        }

        public Builder setDeviceId( String value )
        {
            deviceId = value;
            return this;
        }

        public VisitMetadata build()
        {
            return new VisitMetadata( this );
        }
    }
}
