/*
 * Draws a close icon centred in a box with 12 dp padding, as a Compose lambda object with one
 * shared INSTANCE. The boxed invoke unwraps the changed-flags Integer and calls the primitive
 * invoke, which either skips or emits a layout node. To emit, it builds the box measure policy and
 * reads density, layout direction and view configuration from composition locals. It then creates
 * or reuses the node, sets those values on it, applies the padding modifier and places the Image
 * inside.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import com.zenrevan.android.driverapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

/**
 * Centered close icon inside a padded box.
 */
public final class CloseButtonComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final CloseButtonComposable INSTANCE = new CloseButtonComposable();

    public CloseButtonComposable() {
        // Arity 2 matches Function2: a Composer plus the changed flags.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing throws NullPointerException if num is null.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // changed = 2 while skipping goes to skipToGroupEnd, but changed = 3 gives 3 & 11 = 3 and
        // the body runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            Modifier padding = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12));
            Alignment center = Alignment.Companion.getCenter();
            // Each startReplaceableGroup here is closed by an endReplaceableGroup in reverse order
            // after endNode; dropping or reordering one unbalances the composer's group stack.
            composer.startReplaceableGroup(-1990474327);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(1376089394);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(padding);
            // Checks that the composer's applier is an Applier before any node operation and calls
            // invalidApplier when it is not.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new node is created from the constructor; on recomposition the
            // existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // The four set_impl calls push the measure policy and the three composition-local
            // values onto the node.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl(updater, density, nodeCompanion.getSetDensity());
            Updater.set_impl(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            Updater.set_impl(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the padded modifier to the node before its children are emitted.
            materializerOf.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629305);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The content description gives accessibility services a label for the icon.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_close_black, composer, 0), "cross button", null, null, null, 0.0f, null, composer, 56, 124);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            return;
        }
        composer.skipToGroupEnd();
    }
}
