/*
 * bind resolves six required children by resource ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root is cast to
 * TwoWPribeTecSuccessView partway through the lookups rather than at the end, which decides which
 * error a bad root produces.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

/**
 * Binds a TwoWPribeTecSuccessView root to six required children. auditSuccessView and
 * rootView hold the same object, the root itself.
 */
public final class PribeTecSuccessBinding implements ViewBinding {
  private final TwoWPribeTecSuccessView rootView;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final TextView firstTextView;

  public final TwoWPribeTecSuccessView auditSuccessView;

  public final ImageView imageView;

  public final TextView secondTextView;

  public final BoldTextView boldTextView;

  /**
   * The two ConstraintLayout and two TextView parameters are positional. Keeping their order
   * matched to the arguments passed in bind is what ties each field to its ID, and a swap would
   * still compile.
   */
  private PribeTecSuccessBinding(TwoWPribeTecSuccessView rootView,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, TextView firstTextView,
      TwoWPribeTecSuccessView auditSuccessView, ImageView imageView,
      TextView secondTextView, BoldTextView boldTextView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstTextView = firstTextView;
    this.auditSuccessView = auditSuccessView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.boldTextView = boldTextView;
  }

  /**
   * Worked case: with both layouts present but the first text view missing, id stays at that text
   * view's ID. The root is never cast, and the message names that text view.
   */
  public static PribeTecSuccessBinding bind(View view) {
    int id;
    missingId: {
      id = 2131362079;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(view, id);
      if (firstLayout != null) {
        id = 2131362393;
        ConstraintLayout secondLayout = ViewBindings.findChildViewById(view, id);
        if (secondLayout != null) {
          id = 2131362508;
          TextView firstTextView = ViewBindings.findChildViewById(view, id);
          if (firstTextView != null) {
            // This cast runs after the two layouts and the first text view are found but before
            // the image. A root of the wrong type therefore throws ClassCastException as soon as
            // those three exist, and any later missing view is never reported for it.
            TwoWPribeTecSuccessView auditSuccessView = (TwoWPribeTecSuccessView) view;
            id = 2131363964;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
              id = 2131363965;
              TextView secondTextView = ViewBindings.findChildViewById(view, id);
              if (secondTextView != null) {
                id = 2131363966;
                BoldTextView boldTextView = ViewBindings.findChildViewById(view, id);
                if (boldTextView != null) {
                  return new PribeTecSuccessBinding(auditSuccessView,
                      firstLayout, secondLayout, firstTextView, auditSuccessView, imageView,
                      secondTextView, boldTextView);
                }
              }
            }
          }
        }
      }
      // Reached only after a failed lookup, because the success path returns.
      break missingId;
    }
    // id always names a child here and never the root, since the root is cast rather than looked
    // up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public TwoWPribeTecSuccessView getRoot() {
    return rootView;
  }
}
