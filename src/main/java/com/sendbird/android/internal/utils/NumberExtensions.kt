package com.sendbird.android.internal.utils

/**
 * Counts the characters of toString, so a minus sign or decimal point counts as well.
 */
private fun Number.count() = this.toString().length

// A 13-digit value is taken to be an epoch timestamp in milliseconds.
internal fun Number.isInMilliSec() = count() == 13
