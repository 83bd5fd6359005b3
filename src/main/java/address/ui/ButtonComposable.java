/*
 * Composable lambda that draws a button from a button view item unless the hidden flag is set.
 * Invocation unpacks the composer and flags and hands them to content. content reads the item's
 * style and state and builds the click handler inside a replace group. The composer remembers the
 * handler and rebuilds it only when the captured onClick changes, so recompositions reuse the same
 * wrapper instance.
 */
package address.ui;

import androidx.compose.runtime.Composer;

import app.ui.controls.InternalButtonViewKt;
import app.ui.state.InternalButtonState;
import app.ui.style.ButtonStyle;

import com.garvatro.address.model.ButtonViewItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final boolean $hidden;
    public final ButtonViewItem $item;
    public final Function0 $onClick;

    public ButtonComposable(boolean hidden, ButtonViewItem buttonViewItem, Function0 onClick) {
        this.$hidden = hidden;
        this.$item = buttonViewItem;
        this.$onClick = onClick;
    }

    public final void content(Composer composer, int changedFlags) {
        if ((changedFlags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!this.$hidden) {
            ButtonStyle style = this.$item.getStyle();
            InternalButtonState state = this.$item.getState();
            // The replace group with its fixed key encloses the remembered-value lookup, so the
            // slot it reads belongs to this group.
            composer.startReplaceGroup(1756447135);
            boolean onClickChanged = composer.changed(this.$onClick);
            Function0 onClick = this.$onClick;
            Object remembered = composer.rememberedValue();
            // The empty sentinel means nothing has been stored yet, as on the first composition.
            // Combined with the change check, the wrapper is created once and then again only when
            // onClick differs.
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> {
                    return runOnClick(onClick);
                };
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The label text is read from the item's state, the same state object passed as the
            // second argument.
            InternalButtonViewKt.InternalButtonView(style, state, null, (Function0) remembered, this.$item.getState().getTextState().getText().getValue(), composer, ButtonStyle.$stable | InternalButtonState.$stable << 3, 4);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Runs the click callback and returns Unit, so the remembered wrapper fits Function0 returning
     * Unit.
     */
    public static final Unit runOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
