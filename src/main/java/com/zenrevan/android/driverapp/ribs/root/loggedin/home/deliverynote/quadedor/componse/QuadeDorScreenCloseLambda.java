package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.componse;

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

import i2.LayoutKt;
import i2.MeasurePolicy;

import k2.ComposeUiNode;

import l2.CompositionLocalsKt;
import l2.ViewConfiguration;

import o2.PainterResources_androidKt;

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
 * Content of the close control: a 12dp padded box centring the close icon.
 */
public final class QuadeDorScreenCloseLambda extends Lambda implements Function2<Composer, Integer, Unit> {

    public static final QuadeDorScreenCloseLambda INSTANCE = new QuadeDorScreenCloseLambda();

    public QuadeDorScreenCloseLambda() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Mask 11 tests the change bits of the single parameter; a value of 2 means unchanged, so
        // drawing is skipped only when the composer also allows it.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Inlined centered Box with 12dp padding holding the close icon.
            Modifier paddingModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 12));
            Alignment center = Alignment.Companion.getCenter();
            // Every start group call below is paired with an end call in reverse order; an
            // unbalanced pair corrupts the slot table.
            composer.startReplaceableGroup(-1990474327);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from composition locals so
            // the node follows the ambient settings.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(paddingModifier);
            // Fails early if the composer is not driving a UI node tree.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the layout node on first composition and reuses the existing one on
            // recomposition.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Reuse is paused while node properties are written, then restored.
            composer.disableReusing();
            Composer updaterComposer = Updater.constructor_impl(composer);
            Updater.set_impl(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, density, companion.getSetDensity());
            Updater.set_impl(updaterComposer, layoutDirection, companion.getSetLayoutDirection());
            Updater.set_impl(updaterComposer, viewConfiguration, companion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the padding modifier to the node before its children are emitted.
            materializerOf.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629305);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_close_black, composer, 0), "cross button", null, null, null, 0.0f, null, composer, 56, 124);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the node first, then the two outer groups opened before it.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
    }
}
