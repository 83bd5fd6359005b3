/*
 * Composable lambda that draws the address edit screen's top app bar with
 * ScreenTopAppBar.renderTopAppBar. The title state and style come from the captured label item.
 * The icon returned by getArrowBack fills the navigation icon slot, with onBack as its callback,
 * and the bar style comes from the screen style. No trailing icon, subtitle or action is set, and
 * loading is false.
 */
package address.ui;

import androidx.compose.runtime.Composer;

import app.ui.state.TextLabelState;
import app.ui.style.TextLabelStyle;

import card.style.LayoutSpec;

import com.garvatro.address.model.AddressEditScreenStyle;
import com.garvatro.address.model.TextLabelViewItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarComposable implements Function2 {
    public final material3.defaults.C0_2 $appBarState;
    public final Function0 $onBack;
    /**
     * $style holds the TextLabelViewItem that supplies the title state and style. $item holds the
     * screen style that is read only for the bar style.
     */
    public final TextLabelViewItem $style;
    public final AddressEditScreenStyle $item;

    public TopAppBarComposable(TextLabelViewItem textLabelViewItem, Function0 onBack, material3.defaults.C0_2 appBarState, AddressEditScreenStyle addressEditScreenStyle) {
        this.$style = textLabelViewItem;
        this.$onBack = onBack;
        this.$appBarState = appBarState;
        this.$item = addressEditScreenStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Number) changed).intValue();
        if ((changedFlags & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            ScreenTopAppBar.renderTopAppBar(this.$style.getState(), this.$style.getStyle(), v0.a_2.getArrowBack(u0.a_2.a), null, this.$onBack, null, null, null, this.$appBarState, false, this.$item.getTopAppBarViewStyle(), (Composer) composer, TextLabelState.$stable | TextLabelStyle.$stable << 3, LayoutSpec.DEFAULT_LAYOUT, 744);
        }
        return Unit.INSTANCE;
    }
}
