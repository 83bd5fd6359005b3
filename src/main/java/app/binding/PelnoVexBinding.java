/*
 * bind looks up each child by resource ID, one after another, and constructs the binding only when
 * all are present. The first absent child ends the chain and is named in a NullPointerException
 * built from its resource name. The public fields expose the found views with their concrete
 * widget types, and getRoot returns the root typed as PelnoVexView. Nothing changes after
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.eoi.PelnoVexView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds an PelnoVexView root to ten required children: an image, a container, a plain
 * text view, and alternating bold and regular text views.
 */
public final class PelnoVexBinding implements ViewBinding {
  private final PelnoVexView rootView;

  public final AppCompatImageView imageView;

  public final ConstraintLayout constraintLayout;

  public final TextView textView;

  public final BoldTextView firstBoldTextView;

  public final RegularTextView firstRegularTextView;

  public final BoldTextView secondBoldTextView;

  public final RegularTextView secondRegularTextView;

  public final BoldTextView thirdBoldTextView;

  public final RegularTextView thirdRegularTextView;

  public final BoldTextView fourthBoldTextView;

  /**
   * Arguments alternate BoldTextView and RegularTextView, so swapping adjacent pairs fails to
   * compile. Two views of the same type, such as the first and second bold ones, can still be
   * exchanged without an error, so keep this order matched to bind.
   */
  private PelnoVexBinding(PelnoVexView rootView,
      AppCompatImageView imageView, ConstraintLayout constraintLayout, TextView textView,
      BoldTextView firstBoldTextView, RegularTextView firstRegularTextView,
      BoldTextView secondBoldTextView, RegularTextView secondRegularTextView,
      BoldTextView thirdBoldTextView, RegularTextView thirdRegularTextView,
      BoldTextView fourthBoldTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.firstBoldTextView = firstBoldTextView;
    this.firstRegularTextView = firstRegularTextView;
    this.secondBoldTextView = secondBoldTextView;
    this.secondRegularTextView = secondRegularTextView;
    this.thirdBoldTextView = thirdBoldTextView;
    this.thirdRegularTextView = thirdRegularTextView;
    this.fourthBoldTextView = fourthBoldTextView;
  }

  /**
   * Each lookup sits inside the previous null check. If the second regular text view is missing,
   * the image, container, plain text, first bold, first regular and second bold views are found.
   * id is left at the second regular view's ID, and the third and fourth pairs are never searched.
   */
  public static PelnoVexBinding bind(View view) {
    int id;
    missingId: {
      id = 2131361924;
      AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        id = 2131363730;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
          id = 2131364019;
          TextView textView = ViewBindings.findChildViewById(view, id);
          if (textView != null) {
            id = 2131364020;
            BoldTextView firstBoldTextView = ViewBindings.findChildViewById(view, id);
            if (firstBoldTextView != null) {
              id = 2131364021;
              RegularTextView firstRegularTextView = ViewBindings.findChildViewById(view, id);
              if (firstRegularTextView != null) {
                id = 2131364023;
                BoldTextView secondBoldTextView = ViewBindings.findChildViewById(view, id);
                if (secondBoldTextView != null) {
                  id = 2131364024;
                  RegularTextView secondRegularTextView = ViewBindings.findChildViewById(view, id);
                  if (secondRegularTextView != null) {
                    id = 2131364025;
                    BoldTextView thirdBoldTextView = ViewBindings.findChildViewById(view, id);
                    if (thirdBoldTextView != null) {
                      id = 2131364026;
                      RegularTextView thirdRegularTextView = ViewBindings.findChildViewById(view, id);
                      if (thirdRegularTextView != null) {
                        id = 2131364027;
                        BoldTextView fourthBoldTextView = ViewBindings.findChildViewById(view, id);
                        if (fourthBoldTextView != null) {
                          // The root is cast last. Any root type other than PelnoVexView throws
                          // ClassCastException here, even when all children are present.
                          return new PelnoVexBinding((PelnoVexView) view,
                              imageView, constraintLayout, textView, firstBoldTextView,
                              firstRegularTextView, secondBoldTextView, secondRegularTextView,
                              thirdBoldTextView, thirdRegularTextView, fourthBoldTextView);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Only reached when a lookup returned null, because the innermost branch returns.
      break missingId;
    }
    // Resolves the ID left in id into its resource name so the message identifies the missing view
    // by name rather than by number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public PelnoVexView getRoot() {
    // Returns the root captured by bind, with its concrete type.
    return rootView;
  }
}
