/*
 * Abstracts two calls: connecting with an optional completion handler, and running a task on the
 * UI thread.
 */
package com.sendbird.uikit.internal.wrappers;

import com.sendbird.android.handler.ConnectHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SendbirdUIKitWrapper {
    void connect(@Nullable ConnectHandler handler);

    void runOnUIThread(@NotNull Runnable runnable);
}
