/*
 * Exposes sixteen child views of a LanbeNexView root: an action button, three ConstraintLayouts, a
 * card view, two image views and nine text views. Only bind creates it, looking each child up by
 * ID in the order the fields are declared and stopping at the first absent one with a
 * NullPointerException that names it. When every lookup succeeds, the root is cast to LanbeNexView
 * and all views go to the private constructor, which stores them in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination.LanbeNexView;

/** Binds the views of a layout whose root is a {@link LanbeNexView}. */
public final class LanbeNexBinding implements ViewBinding {
  /**
   * Private so the root is read only through getRoot, which returns it as a LanbeNexView.
   */
  @NonNull
  private final LanbeNexView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView headerIconView;

  @NonNull
  public final ImageView closeIconView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView cardView;

  /**
   * The nine TextView fields share one type, so only their IDs in bind tell them apart. A field
   * wired to the wrong ID still compiles and only shows the wrong text at run time.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView referenceView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView footnoteView;

  /**
   * Assigns each argument to the field of the same name and checks nothing, since bind has already
   * verified every view.
   */
  private LanbeNexBinding(@NonNull LanbeNexView rootView,
      @NonNull Button actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView headerIconView, @NonNull ImageView closeIconView,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout cardLayout,
      @NonNull CardView cardView, @NonNull TextView titleView, @NonNull TextView amountView,
      @NonNull TextView dateView, @NonNull TextView referenceView, @NonNull TextView statusView,
      @NonNull TextView messageView, @NonNull TextView labelView, @NonNull TextView valueView,
      @NonNull TextView footnoteView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.headerIconView = headerIconView;
    this.closeIconView = closeIconView;
    this.footerLayout = footerLayout;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.titleView = titleView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.referenceView = referenceView;
    this.statusView = statusView;
    this.messageView = messageView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.footnoteView = footnoteView;
  }

  @Override
  @NonNull
  public LanbeNexView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanbeNexBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read the ID tried
    // last.
    int id;
    missingId: {
      // With sixteen sequential lookups, a layout missing several views reports only the first one
      // in this list. For example, if both closeIconView and dateView are absent, the message
      // names closeIconView, and the later IDs go unchecked until it is restored.
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerIconView;
      ImageView headerIconView = ViewBindings.findChildViewById(rootView, id);
      if (headerIconView == null) {
        break missingId;
      }

      id = R.id.closeIconView;
      ImageView closeIconView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // Each lookup searches from rootView rather than from a view found earlier, so how cardView
      // and cardLayout are nested in the layout does not matter here.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.referenceView;
      TextView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.footnoteView;
      TextView footnoteView = ViewBindings.findChildViewById(rootView, id);
      if (footnoteView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LanbeNexView. The argument order
      // must match the constructor's parameter order, because many parameters share the TextView
      // type and a swap would still compile.
      return new LanbeNexBinding((LanbeNexView) rootView, actionButton,
          contentLayout, headerIconView, closeIconView, footerLayout, cardLayout, cardView,
          titleView, amountView, dateView, referenceView, statusView, messageView, labelView,
          valueView, footnoteView);
    }
    // The message joins the fixed prefix with the resource name of the failed ID, which gives its
    // package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
