/*
 * Collects the fifteen child views of a RegistrationView root into final fields: layouts, images,
 * a mobile input, two check boxes and several texts. bind resolves the ids one by one in field
 * order and stops at the first missing one with a NullPointerException that names it. The root is
 * cast only in the final return. The private constructor is called only from bind, so every
 * instance holds all fifteen references.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.MobileInputView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class RegistrationViewBinding implements ViewBinding {
  @NonNull
  private final RegistrationView rootView;

  /**
   * rootLayout is a ConstraintLayout found by root_layout among the descendants and is separate
   * from rootView. findChildViewById skips the root itself, so this id must sit on a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final RegularTextView regularText;

  @NonNull
  public final MobileInputView mobileInput;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Both check boxes are typed as AppCompatCheckBox, so reading or setting their checked state
   * needs no cast.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxOne;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final AppCompatCheckBox checkBoxTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final BoldTextView boldTextOne;

  @NonNull
  public final BoldTextView boldTextTwo;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view means adding a field, a
   * parameter here, a lookup in bind and an argument in the return, all in matching positions.
   */
  private RegistrationViewBinding(@NonNull RegistrationView rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearTwo, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull RegularTextView regularText,
      @NonNull MobileInputView mobileInput, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull AppCompatCheckBox checkBoxOne, @NonNull LinearLayout linearThree,
      @NonNull AppCompatCheckBox checkBoxTwo, @NonNull TextView textThree,
      @NonNull BoldTextView boldTextOne, @NonNull BoldTextView boldTextTwo) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.regularText = regularText;
    this.mobileInput = mobileInput;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.checkBoxOne = checkBoxOne;
    this.linearThree = linearThree;
    this.checkBoxTwo = checkBoxTwo;
    this.textThree = textThree;
    this.boldTextOne = boldTextOne;
    this.boldTextTwo = boldTextTwo;
  }

  @Override
  @NonNull
  public RegistrationView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.root_layout;
      // A root that is not a ViewGroup has no children, so this first lookup already returns null
      // and bind reports root_layout as missing.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.image_one;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.regular_text;
      RegularTextView regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      // A child with this id that is not a MobileInputView fails the implicit cast on assignment
      // with ClassCastException, before the null check runs.
      MobileInputView mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.check_box_one;
      AppCompatCheckBox checkBoxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOne == null) {
        break missingId;
      }

      id = R.id.linear_three;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.check_box_two;
      AppCompatCheckBox checkBoxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.bold_text_one;
      BoldTextView boldTextOne = ViewBindings.findChildViewById(rootView, id);
      if (boldTextOne == null) {
        break missingId;
      }

      id = R.id.bold_text_two;
      BoldTextView boldTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (boldTextTwo == null) {
        break missingId;
      }

      // The RegistrationView cast happens only here, after all fifteen lookups, so a wrong root
      // type fails only when every child id is present.
      return new RegistrationViewBinding((RegistrationView) rootView, rootLayout, linearOne,
          linearTwo, imageOne, imageTwo, regularText, mobileInput, textOne, textTwo, checkBoxOne,
          linearThree, checkBoxTwo, textThree, boldTextOne, boldTextTwo);
    }
    // For example, if linear_three is absent, ten lookups have passed and id holds linear_three,
    // so the message ends with that id's resource name; check_box_two and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
