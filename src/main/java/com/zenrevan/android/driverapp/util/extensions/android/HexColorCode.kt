package com.zenrevan.android.driverapp.util.extensions.android

/** A colour as the server sends it, e.g. "#FFAA00". */
data class HexColorCode(val code: String)
