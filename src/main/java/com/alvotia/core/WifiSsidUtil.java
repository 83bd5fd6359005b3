package com.alvotia.core;

import android.net.wifi.ScanResult;

@SuppressWarnings( { "WeakerAccess", "deprecation" } )
public final class WifiSsidUtil
{
    public static String getSsid( ScanResult scanResult )
    {
        if ( SdkUtils.isAndroid13OrLater() )
        {
            return unquoteSsid( scanResult.getWifiSsid() != null ? scanResult.getWifiSsid().toString() : null );
        }
        else
        {
            return scanResult.SSID;
        }
    }

    public static String unquoteSsid( String ssid )
    {
        if ( ssid != null && ssid.startsWith( "\"" ) && ssid.endsWith( "\"" ) )
        {
            // A quoted SSID is plain text; strip the surrounding quotes
            return ssid.substring( 1, ssid.length() - 1 );
        }
        else if( ssid != null )
        {
            // Otherwise the SSID is decoded as a hex representation of its bytes
            try
            {
                return new String( SerializationUtils.hexToBytes( ssid ), "UTF-8" );
            }
            catch ( Throwable e )
            {
                return null;
            }
        }
        return null;
    }
}
