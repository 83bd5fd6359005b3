/*
 * Wraps the two_text_divider layout: a LinearLayout root with two RegularTextViews and a divider
 * View. inflate builds the layout against a parent, adds it only on request, then calls bind. bind
 * looks up first_text, second_text and two_text_divider_line in turn and throws a
 * NullPointerException naming the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TwoTextDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView firstText;

  @NonNull
  public final RegularTextView secondText;

  /**
   * Typed as a plain View, so the lookup accepts any view class carrying two_text_divider_line.
   */
  @NonNull
  public final View divider;

  private TwoTextDividerBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView firstText, @NonNull RegularTextView secondText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the parent still supplies layout params, and
    // addView below performs the attach, so the inflated root rather than the parent is what bind
    // receives.
    View root = inflater.inflate(R.layout.two_text_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextDividerBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.first_text;
      RegularTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      RegularTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.two_text_divider_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after all three
      // children were found.
      return new TwoTextDividerBinding((LinearLayout) rootView, firstText, secondText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
