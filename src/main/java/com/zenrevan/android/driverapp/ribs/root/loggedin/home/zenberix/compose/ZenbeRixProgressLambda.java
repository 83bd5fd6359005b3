/*
 * Composable slot shown while an async image is loading. It draws a circular progress indicator
 * tinted with the blue_2962FF color resource, and skips re-emitting it when the composer reports
 * no change.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.zenberix.compose;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;

import com.zenrevan.android.driverapp.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZenbeRixProgressLambda extends Lambda implements Function4 {
    public static final ZenbeRixProgressLambda INSTANCE = new ZenbeRixProgressLambda();

    public ZenbeRixProgressLambda() {
        // Arity of four: image scope, loading state, composer and change flags.
        super(4);
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        // Casts each boxed argument to its real type, so an argument of the wrong type fails with
        // ClassCastException before the typed invoke runs.
        invoke((SubcomposeAsyncImageScope) scope, (AsyncImagePainter.State.Loading) state, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SubcomposeAsyncImageScope $this$SubcomposeAsyncImage, @NotNull AsyncImagePainter.State.Loading it2, @Nullable Composer $composer, int $changed) {
        // Both the scope receiver and the loading state must be non-null, although neither is read
        // after these checks.
        Intrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Draw the spinner unless nothing changed and the composer may skip this group
        if ((($changed & 641) ^ 128) != 0 || !$composer.getSkipping()) {
            // Only the tint is resolved here, from the blue_2962FF resource through the current
            // composer; the modifier is passed as null.
            ProgressIndicatorKt.CircularProgressIndicator_aM_cp0Q(null, ColorResources_androidKt.colorResource(R.color.blue_2962FF, $composer, 0), 0.0f, $composer, 0, 5);
        } else {
            // Skipping leaves the indicator already in the composition in place without emitting
            // it again.
            $composer.skipToGroupEnd();
        }
    }
}
