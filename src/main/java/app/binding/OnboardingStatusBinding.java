/*
 * Binds the onboarding_status layout, rooted at an OnboardingStatusView, to typed fields for three
 * rows, two texts and two plain views. The help layout and fee views are typed only as View, so
 * callers must cast them for anything type-specific. inflate always detaches the root first,
 * attaches it on request and then calls bind. bind either fills all seven fields or throws, naming
 * one absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboarding_status.view.OnboardingStatusView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class OnboardingStatusBinding implements ViewBinding {
  @NonNull
  private final OnboardingStatusView rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final RegularTextView firstText;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final RegularTextView secondText;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Typed as a plain View, so callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final View onboardingFragmentHelpLayout;

  /**
   * Also held only as a View, looked up under the registration_fee_lyt ID.
   */
  @NonNull
  public final View registrationFeeLyt;

  private OnboardingStatusBinding(@NonNull final OnboardingStatusView rootView,
      @NonNull final LinearLayout firstRow, @NonNull final RegularTextView firstText,
      @NonNull final LinearLayout secondRow, @NonNull final RegularTextView secondText,
      @NonNull final LinearLayout thirdRow, @NonNull final View onboardingFragmentHelpLayout,
      @NonNull final View registrationFeeLyt) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.firstText = firstText;
    this.secondRow = secondRow;
    this.secondText = secondText;
    this.thirdRow = thirdRow;
    this.onboardingFragmentHelpLayout = onboardingFragmentHelpLayout;
    this.registrationFeeLyt = registrationFeeLyt;
  }

  @Override
  @NonNull
  public OnboardingStatusView getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form. A null parent is allowed only when attachToParent is false,
   * because addView on a null parent throws NullPointerException.
   */
  @NonNull
  public static OnboardingStatusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is left to the
    // explicit step below.
    final View root = inflater.inflate(R.layout.onboarding_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingStatusBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order. If both second_text and third_row are absent, only
    // second_text is named.
    missingId: {
      // The first lookup sets id before searching, so if the tree is missing every expected child,
      // the message names first_row.
      id = R.id.first_row;
      final LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.first_text;
      final RegularTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_row;
      final LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.second_text;
      final RegularTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_row;
      final LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.onboarding_fragment_help_layout;
      final View onboardingFragmentHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFragmentHelpLayout == null) {
        break missingId;
      }

      id = R.id.registration_fee_lyt;
      final View registrationFeeLyt = ViewBindings.findChildViewById(rootView, id);
      if (registrationFeeLyt == null) {
        break missingId;
      }

      // The root is cast after all seven lookups, so a missing child is reported before a root
      // that is not an OnboardingStatusView.
      return new OnboardingStatusBinding((OnboardingStatusView) rootView, firstRow, firstText, secondRow,
          secondText, thirdRow, onboardingFragmentHelpLayout, registrationFeeLyt);
    }
    // At this point id still holds the ID of the failed lookup, and getResourceName turns it into
    // a readable name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
