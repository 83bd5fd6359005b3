/*
 * An empty holder class that declares no constants or members.
 */
package com.zenrevan.android.driverapp.util;

public class LocalConstants {

}
