/*
 * Builds the fixed content for a confirmation prompt: a title, a confirmation statement, a cancel
 * label and a confirm label, all as hard-coded English strings.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.compose;

import mr0.CalviVikContentVM;

import org.jetbrains.annotations.NotNull;

public final class CalviVikVMFactory {
    @NotNull
    public final CalviVikContentVM createContentVM() {
        return new CalviVikContentVM(
                "Mark as Delivered",
                "I hereby confirm that I have hand delivered the delivery proof at the pickup location of this order.",
                "Cancel",
                "Yes, I confirm");
    }
}
