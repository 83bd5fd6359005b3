/*
 * Stores every argument of one footer composable call so it can be replayed later as a
 * two-argument function. invoke casts its two arguments to Composer and Integer and forwards them,
 * after the stored values, to HomeFooterComposeKt.HomeFooterComposeViewEntry.
 */
package home.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.swipebutton.SwipeButtonColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FooterContentLambda implements Function2 {
  public final Modifier modifier;

  public final String title;

  public final String subtitle;

  public final String footnote;

  public final boolean isLoading;

  public final boolean isEnabled;

  public final SwipeButtonColors params;

  public final String label;

  public final Function1 onAction;

  public final Function0 onClick;

  /**
   * changed and changed1 are passed through untouched as the last two stored arguments of the
   * forwarded call.
   */
  public final int changed;

  public final int changed1;

  public FooterContentLambda(Modifier modifier, String title, String subtitle, String footnote,
      boolean isLoading, boolean isEnabled, SwipeButtonColors params, String label,
      Function1 onAction, Function0 onClick, int changed, int changed1) {
    this.modifier = modifier;
    this.title = title;
    this.subtitle = subtitle;
    this.footnote = footnote;
    this.isLoading = isLoading;
    this.isEnabled = isEnabled;
    this.params = params;
    this.label = label;
    this.onAction = onAction;
    this.onClick = onClick;
    this.changed = changed;
    this.changed1 = changed1;
  }

  /**
   * p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException before the
   * footer call runs.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    return HomeFooterComposeKt.HomeFooterComposeViewEntry(modifier, title, subtitle, footnote, isLoading, isEnabled, params, label, onAction, onClick, changed, changed1, (Composer)p1, (Integer)p2);
  }
}
