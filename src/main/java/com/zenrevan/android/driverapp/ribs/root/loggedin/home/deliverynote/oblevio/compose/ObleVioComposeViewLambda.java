package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.oblevio.compose;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.unit.LayoutDirection;

import com.zenrevan.android.driverapp.R;

import e3.Density;
import e3.Dp;

import g1.Applier;
import g1.ComposablesKt;
import g1.Composer;
import g1.SkippableUpdater;
import g1.Updater;

import gy1.Unit;

import i2.MeasurePolicy;
import i2.r;

import k2.ComposeUiNode;

import l2.CompositionLocalsKt;
import l2.ViewConfiguration;

import org.jetbrains.annotations.Nullable;

import py1.Function0;
import py1.Function2;
import py1.Function3;

import qy1.Lambda;

import r1.Alignment;
import r1.Modifier;

import s0.ImageKt;

import v0.BoxKt;
import v0.PaddingKt;

/**
 * Draws a close icon centered in a box padded by 12 dp on every side.
 */
public final class ObleVioComposeViewLambda extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final ObleVioComposeViewLambda INSTANCE = new ObleVioComposeViewLambda();

    public ObleVioComposeViewLambda() {
        super(2);
    }

    @Override // py1.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Recomposes unless the flags mark the inputs unchanged and the composer permits skipping.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {
            Modifier padding = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12));
            Alignment center = Alignment.Companion.getCenter();
            // Each start of a replaceable group below must be matched by an end in reverse order,
            // or the slot table is corrupted.
            composer.startReplaceableGroup(-1990474327);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from composition locals
            // here and written to the node further down.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = r.materializerOf(padding);
            // The node can only be emitted through a compatible applier; anything else aborts
            // through invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Reuse stays disabled while node properties are set, then is re-enabled before the
            // modifier is materialized.
            composer.disableReusing();
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(updater, density, companion.getSetDensity());
            Updater.set_impl(updater, layoutDirection, companion.getSetLayoutDirection());
            Updater.set_impl(updater, viewConfiguration, companion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the padding modifier to the node after its measure policy and locals are
            // set.
            materializerOf.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629305);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The content description is the accessibility label for the icon; no click handler is
            // attached here.
            ImageKt.Image(o2.d_2.painterResource(R.drawable.ic_close_black, composer, 0), "cross button", null, null, null, 0.0f, null, composer, 56, 124);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the layout node, then the two outer groups opened before it.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            return;
        }
        // A skipped pass emits nothing, so the composer must move past this group.
        composer.skipToGroupEnd();
    }
}
