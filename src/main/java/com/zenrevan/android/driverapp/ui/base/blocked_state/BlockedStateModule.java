/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.zenrevan.android.driverapp.ui.base.blocked_state;

public abstract class BlockedStateModule {}
