/*
 * Captures every argument of a composable call and replays it. invoke() forwards the stored values
 * in the same positions, followed by the Composer and an integer flags argument, to
 * LottieComposeViewKt.invokeLottieComposeView. Because all fields are final, every invocation
 * repeats the call with identical inputs, and only the two invoke arguments vary.
 */
package ui.commoncomposeviews;

import androidx.compose.runtime.Composer;

import a5.l_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import l1.j_2;

public final class ComposableInvoker implements Function2 {

    public final Modifier modifier;

    public final String text;

    public final Integer resourceId;

    public final boolean firstOption;

    public final boolean secondOption;

    public final a5.h_2 settings;

    public final float factor;

    public final int count;

    public final boolean thirdOption;

    public final boolean fourthOption;

    public final boolean fifthOption;

    public final l_2 mode;

    public final O0.c_2 alignment;

    public final j_2 contentScale;

    public final int changed;

    public final int changed1;

    public final int defaults;

    /**
     * Argument order must match invokeLottieComposeView's parameter list exactly. Several
     * neighbouring parameters share a type (five booleans, three ints), so a swap would still
     * compile.
     */
    public ComposableInvoker(Modifier modifier, String text, Integer resourceId, boolean firstOption, boolean secondOption, a5.h_2 settings, float factor, int count, boolean thirdOption, boolean fourthOption, boolean fifthOption, l_2 mode, O0.c_2 alignment, j_2 contentScale, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.resourceId = resourceId;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.settings = settings;
        this.factor = factor;
        this.count = count;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.mode = mode;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        return LottieComposeViewKt.invokeLottieComposeView(this.modifier, this.text, this.resourceId, this.firstOption, this.secondOption, this.settings, this.factor, this.count, this.thirdOption, this.fourthOption, this.fifthOption, this.mode, this.alignment, this.contentScale, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) changedFlags);
    }
}
