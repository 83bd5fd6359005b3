/*
 * Captures the arguments of a drawable-wrapper composable call and replays them. invoke() passes
 * the stored values unchanged, followed by the Composer and an integer flags argument, to
 * DrawableWrapperKt.composeDrawableWrapperEntry. The nested content function is passed through as
 * it is, not invoked here.
 */
package ui.commoncomposeviews;

import androidx.compose.runtime.Composer;

import V0.C0_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {

    public final Modifier modifier;

    public final Integer firstDrawable;

    public final Modifier firstModifier;

    public final Integer secondDrawable;

    public final Modifier secondModifier;

    public final Integer thirdDrawable;

    public final Modifier thirdModifier;

    public final Integer fourthDrawable;

    public final Modifier fourthModifier;

    public final C0_2 tint;

    public final Function2 content;

    public final int changed;

    public final int changed1;

    public final int defaults;

    /**
     * The four drawable-id and modifier pairs travel by position. All ids are Integer and all
     * modifiers are Modifier, so a reordering compiles but changes which slot each value fills.
     */
    public ContentInvoker(Modifier modifier, Integer firstDrawable, Modifier firstModifier, Integer secondDrawable, Modifier secondModifier, Integer thirdDrawable, Modifier thirdModifier, Integer fourthDrawable, Modifier fourthModifier, C0_2 tint, Function2 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.firstDrawable = firstDrawable;
        this.firstModifier = firstModifier;
        this.secondDrawable = secondDrawable;
        this.secondModifier = secondModifier;
        this.thirdDrawable = thirdDrawable;
        this.thirdModifier = thirdModifier;
        this.fourthDrawable = fourthDrawable;
        this.fourthModifier = fourthModifier;
        this.tint = tint;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        return DrawableWrapperKt.composeDrawableWrapperEntry(this.modifier, this.firstDrawable, this.firstModifier, this.secondDrawable, this.secondModifier, this.thirdDrawable, this.thirdModifier, this.fourthDrawable, this.fourthModifier, this.tint, this.content, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) changedFlags);
    }
}
