/*
 * Binds a PaymentPlatformView root to twenty-three required children, all found by resource ID,
 * one of them the root of an included timer section. bind walks the children in a fixed order,
 * nesting each lookup inside the previous success. It builds the binding only when every child is
 * present and otherwise throws a NullPointerException naming the first missing ID. The included
 * section is bound through IncludedLayoutBinding.bind, so the result holds a nested binding object
 * alongside plain views. Fields are final and set once by the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.timer.TimerView;

public final class PaymentPlatformBinding implements ViewBinding {
  private final PaymentPlatformView rootView;

  public final Button button;

  public final CheckBox checkBox;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final ConstraintLayout fourthLayout;

  public final ConstraintLayout fifthLayout;

  public final ConstraintLayout sixthLayout;

  public final ComposeView composeView;

  public final TimerView timerView;

  /**
   * Holds the binding made from the included section rather than its raw View. The raw include
   * root is not kept as a field.
   */
  public final IncludedLayoutBinding includedLayout;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  public final TextView seventhTextView;

  public final TextView eighthTextView;

  public final TextView ninthTextView;

  public final TextView tenthTextView;

  public final ImageView imageView;

  /**
   * Typed as plain View, so a widget of any class at that ID satisfies the lookup.
   */
  public final View childView;

  /**
   * Parameters are positional, and many share the TextView or ConstraintLayout type. Swapping two
   * same-typed arguments at the call in bind still compiles but wires the wrong views, so keep the
   * argument order matched to the field assignments.
   */
  private PaymentPlatformBinding(PaymentPlatformView rootView, Button button, CheckBox checkBox,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, ConstraintLayout fifthLayout,
      ConstraintLayout sixthLayout, ComposeView composeView, TimerView timerView,
      IncludedLayoutBinding includedLayout, TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView, TextView eighthTextView, TextView ninthTextView,
      TextView tenthTextView, ImageView imageView, View childView) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.composeView = composeView;
    this.timerView = timerView;
    this.includedLayout = includedLayout;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.imageView = imageView;
    this.childView = childView;
  }

  /**
   * Lookup order is button, check box, four text views, six constraint layouts, compose view,
   * timer view, included section, six more text views, an image and a last plain view. Each step
   * runs only if the one before succeeded, so at most one missing ID is reported per call even
   * when several are absent.
   */
  public static PaymentPlatformBinding bind(View view) {
    int id;
    missingId: {
      id = 2131362202;
      Button button = ViewBindings.findChildViewById(view, id);
      if (button != null) {
        id = 2131362321;
        CheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
          id = 2131363059;
          TextView firstTextView = ViewBindings.findChildViewById(view, id);
          if (firstTextView != null) {
            id = 2131363062;
            TextView secondTextView = ViewBindings.findChildViewById(view, id);
            if (secondTextView != null) {
              id = 2131363066;
              TextView thirdTextView = ViewBindings.findChildViewById(view, id);
              if (thirdTextView != null) {
                id = 2131363067;
                TextView fourthTextView = ViewBindings.findChildViewById(view, id);
                if (fourthTextView != null) {
                  id = 2131363083;
                  ConstraintLayout firstLayout = ViewBindings.findChildViewById(view, id);
                  if (firstLayout != null) {
                    id = 2131363084;
                    ConstraintLayout secondLayout = ViewBindings.findChildViewById(view, id);
                    if (secondLayout != null) {
                      id = 2131363103;
                      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(view, id);
                      if (thirdLayout != null) {
                        id = 2131363110;
                        ConstraintLayout fourthLayout = ViewBindings.findChildViewById(view, id);
                        if (fourthLayout != null) {
                          id = 2131363118;
                          ConstraintLayout fifthLayout = ViewBindings.findChildViewById(view, id);
                          if (fifthLayout != null) {
                            id = 2131363120;
                            ConstraintLayout sixthLayout = ViewBindings.findChildViewById(view, id);
                            if (sixthLayout != null) {
                              id = 2131363873;
                              ComposeView composeView = ViewBindings.findChildViewById(view, id);
                              if (composeView != null) {
                                id = 2131364055;
                                TimerView timerView = ViewBindings.findChildViewById(view, id);
                                if (timerView != null) {
                                  id = 2131364073;
                                  // Fetched as a plain View and passed straight to
                                  // IncludedLayoutBinding.bind. Anything that call throws leaves
                                  // this method before the remaining lookups run.
                                  View inclTimerSection = ViewBindings.findChildViewById(view, id);
                                  if (inclTimerSection != null) {
                                    IncludedLayoutBinding includedLayout =
                                        IncludedLayoutBinding.bind(inclTimerSection);
                                    // id moves on only after the nested bind returns, so a later
                                    // null lookup never reports the included section's ID.
                                    id = 2131364237;
                                    TextView fifthTextView = ViewBindings.findChildViewById(view, id);
                                    if (fifthTextView != null) {
                                      id = 2131364240;
                                      TextView sixthTextView = ViewBindings.findChildViewById(view, id);
                                      if (sixthTextView != null) {
                                        id = 2131364247;
                                        TextView seventhTextView = ViewBindings.findChildViewById(view, id);
                                        if (seventhTextView != null) {
                                          id = 2131364248;
                                          TextView eighthTextView = ViewBindings.findChildViewById(view, id);
                                          if (eighthTextView != null) {
                                            id = 2131364280;
                                            TextView ninthTextView = ViewBindings.findChildViewById(view, id);
                                            if (ninthTextView != null) {
                                              id = 2131364286;
                                              TextView tenthTextView = ViewBindings.findChildViewById(view, id);
                                              if (tenthTextView != null) {
                                                id = 2131364287;
                                                ImageView imageView = ViewBindings.findChildViewById(view, id);
                                                if (imageView != null) {
                                                  id = 2131364535;
                                                  View childView = ViewBindings.findChildViewById(view, id);
                                                  if (childView != null) {
                                                    // Reached only when all twenty-three lookups
                                                    // returned non-null. The cast of the root to
                                                    // PaymentPlatformView happens here, after all of
                                                    // them, so a wrong root type shows up only as
                                                    // ClassCastException.
                                                    return new PaymentPlatformBinding(
                                                        (PaymentPlatformView) view, button, checkBox,
                                                        firstTextView, secondTextView, thirdTextView,
                                                        fourthTextView, firstLayout, secondLayout,
                                                        thirdLayout, fourthLayout, fifthLayout, sixthLayout,
                                                        composeView, timerView, includedLayout,
                                                        fifthTextView, sixthTextView, seventhTextView,
                                                        eighthTextView, ninthTextView, tenthTextView,
                                                        imageView, childView);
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
          }
        }
      }
      // The only way out of the block that does not return. id holds whichever lookup returned
      // null.
      break missingId;
    }
    // Example: if the button is found but the check box is absent, id was last set to the check
    // box's ID. The message is then the fixed prefix followed by that ID's resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public PaymentPlatformView getRoot() {
    // Returns the same view that was passed to bind, captured at construction.
    return rootView;
  }
}
