/*
 * Composable lambda that draws a text label from the captured style and state with TextLabelView.
 * It passes the $stable values of both types as the changed argument, with the state's value
 * shifted left by three.
 */
package address.ui;

import androidx.compose.runtime.Composer;

import app.ui.controls.TextLabelViewKt;
import app.ui.state.TextLabelState;
import app.ui.style.TextLabelStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelViewComposable implements Function2 {
    public final TextLabelStyle $style;
    public final TextLabelState $textLabelItem;

    public TextLabelViewComposable(TextLabelStyle textLabelStyle, TextLabelState textLabelState) {
        this.$style = textLabelStyle;
        this.$textLabelItem = textLabelState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Number) changed).intValue();
        // When the masked change flags equal 2 and the composer allows skipping, the draw is
        // skipped and the previous label is kept.
        if ((changedFlags & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextLabelViewKt.TextLabelView(this.$style, this.$textLabelItem, (Composer) composer, TextLabelStyle.$stable | TextLabelState.$stable << 3);
        }
        return Unit.INSTANCE;
    }
}
