package com.ixtelin.androidsdk.plugins.realtimeui;

/**
 * The SDK's JavaScript bridge for the app's own web views. The app's nudge module creates it.
 */
public class IxtelinJSInterface {
}
