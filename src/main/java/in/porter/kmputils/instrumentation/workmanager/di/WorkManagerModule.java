/*
 * Provides the WorkManager for a Context by calling WorkManager.getInstance. A null context or a
 * null result raises a NullPointerException from the Intrinsics checks.
 */
package in.porter.kmputils.instrumentation.workmanager.di;

import android.content.Context;

import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WorkManagerModule {

    @NotNull
    public final WorkManager providesWorkManager(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        return workManager;
    }

}
