/*
 * Captures every argument of a top app bar call, plus three default-mask integers, and replays
 * them when the composer invokes it. On invocation the stored values, the composer and the changed
 * value go straight to ScreenTopAppBar.renderTopAppBarWithFlags, and that call's result is
 * returned. Each invocation therefore repeats the call with the inputs fixed at construction.
 */
package address.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.state.TextLabelState;
import app.ui.style.TextLabelStyle;

import com.garvatro.address.model.TopAppBarViewStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressScreenComposable implements Function2 {
    public final ImageVector $iconItem;
    public final TextLabelState $item;
    public final boolean $loading;
    public final Function0 $onAction;
    public final Function0 $onBack;
    public final TextLabelStyle $style;
    public final String $subtitle;
    public final String $title;
    public final ImageVector $trailingItem;
    /**
     * The three masks are stored as given and forwarded unchanged in the same order. The
     * constructor's flags, flags1 and flags2 fill these fields in turn.
     */
    public final int $$default;
    public final int $$default$1;
    public final int $$default$2;
    public final material3.defaults.C0_2 $appBarState;
    public final TopAppBarViewStyle $topAppBarStyle;

    public AddressScreenComposable(TextLabelState textLabelState, TextLabelStyle textLabelStyle, ImageVector iconItem, String title, Function0 onBack, ImageVector trailingItem, String subtitle, Function0 onAction, material3.defaults.C0_2 appBarState, boolean loading, TopAppBarViewStyle topAppBarViewStyle, int flags, int flags1, int flags2) {
        this.$item = textLabelState;
        this.$style = textLabelStyle;
        this.$iconItem = iconItem;
        this.$title = title;
        this.$onBack = onBack;
        this.$trailingItem = trailingItem;
        this.$subtitle = subtitle;
        this.$onAction = onAction;
        this.$appBarState = appBarState;
        this.$loading = loading;
        this.$topAppBarStyle = topAppBarViewStyle;
        this.$$default = flags;
        this.$$default$1 = flags1;
        this.$$default$2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument must be an Integer here, because it is cast to Integer and not to
        // Number. Any other Number type throws ClassCastException at this cast.
        return ScreenTopAppBar.renderTopAppBarWithFlags(this.$item, this.$style, this.$iconItem, this.$title, this.$onBack, this.$trailingItem, this.$subtitle, this.$onAction, this.$appBarState, this.$loading, this.$topAppBarStyle, this.$$default, this.$$default$1, this.$$default$2, (Composer) composer, ((Integer) changed).intValue());
    }
}
