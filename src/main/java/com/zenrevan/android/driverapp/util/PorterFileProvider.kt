/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.zenrevan.android.driverapp.util

import androidx.core.content.FileProvider

class PorterFileProvider : FileProvider()
