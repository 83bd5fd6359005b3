/*
 * Composable lambda that draws the picker screen's top app bar with
 * ScreenTopAppBar.renderTopAppBar. The title state, title style and bar style all come from the
 * picker view state. The icon from the getClose call fills the trailing icon slot, and onClose
 * fills the action slot. No navigation icon, title string, back callback or subtitle is set, and
 * loading is false.
 */
package address.ui;

import androidx.compose.runtime.Composer;

import app.ui.state.TextLabelState;
import app.ui.style.TextLabelStyle;

import card.style.LayoutSpec;

import com.garvatro.address.model.PickerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerTopAppBarComposable implements Function2 {
    public final PickerViewState $state;
    public final Function0 $onClose;
    public final material3.defaults.C0_2 $appBarState;

    public PickerTopAppBarComposable(PickerViewState pickerViewState, Function0 onClose, material3.defaults.C0_2 appBarState) {
        this.$state = pickerViewState;
        this.$onClose = onClose;
        this.$appBarState = appBarState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Number) changed).intValue();
        if ((changedFlags & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            ScreenTopAppBar.renderTopAppBar(this.$state.getTitle().getState(), this.$state.getTitle().getStyle(), null, null, null, w0.d_2.getClose(u0.b_2.a_2.a), null, this.$onClose, this.$appBarState, false, this.$state.getTopAppBarViewStyle(), (Composer) composer, TextLabelState.$stable | 805306368 | TextLabelStyle.$stable << 3, LayoutSpec.DEFAULT_LAYOUT, 92);
        }
        return Unit.INSTANCE;
    }
}
