/*
 * Wraps an already inflated AlnoLixView and exposes its twelve child widgets as final fields, so
 * other code can reach them without doing its own lookups. Instances come only from bind, which
 * calls the private constructor. bind finds each child by id under the given root, stops and
 * throws at the first one missing, and otherwise casts the root and passes everything to the
 * constructor. getRoot hands back that same root object. There is no inflate method, so the root
 * must be created elsewhere before bind is called.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input.AlnoLixView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout;
import com.zenrevan.android.driverapp.ui.widget.CustomTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Holds twelve child views of a AlnoLixView, all required. There is no nullable field,
 * so callers can use each one without a check.
 */
public final class AlnoLixBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as AlnoLixView so callers get the custom view type without a
   * cast of their own.
   */
  private final AlnoLixView rootView;

  public final CustomTextView firstLabel;

  public final CustomTextView secondLabel;

  public final RegularTextView thirdLabel;

  public final View divider;

  public final RegularTextView fourthLabel;

  public final CustomTextView fifthLabel;

  public final CustomTextInputLayout inputLayout;

  public final AppCompatImageView icon;

  public final RegularTextView sixthLabel;

  public final CustomTextView seventhLabel;

  public final CustomTextView eighthLabel;

  public final BoldTextView headline;

  /**
   * Private, so the only caller is bind, which reaches this only after every lookup returned a
   * non-null view.
   */
  private AlnoLixBinding(AlnoLixView rootView,
      CustomTextView firstLabel, CustomTextView secondLabel,
      RegularTextView thirdLabel, View divider,
      RegularTextView fourthLabel, CustomTextView fifthLabel,
      CustomTextInputLayout inputLayout, AppCompatImageView icon,
      RegularTextView sixthLabel, CustomTextView seventhLabel,
      CustomTextView eighthLabel, BoldTextView headline) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.divider = divider;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.inputLayout = inputLayout;
    this.icon = icon;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.headline = headline;
  }

  @Override
  public AlnoLixView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in ascending id order and stop at the first null. The exception names only that
   * view, even when several are missing. The cast to AlnoLixView comes last, after
   * every child was found.
   */
  public static AlnoLixBinding bind(View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which the error path turns into a name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a null result leaves the failing id in place; for
      // example, if secondLabel is missing, id is 2131362531 when the break happens.
      id = 2131362339;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so such a root fails here at the first id. The generic result is assigned to
      // the declared type, so a child of another class makes this line throw ClassCastException
      // instead of breaking.
      CustomTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131362531;
      CustomTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131362689;
      RegularTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131363544;
      // divider is typed as plain View, so any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363545;
      RegularTextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131363546;
      CustomTextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = 2131363547;
      CustomTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131363673;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363684;
      RegularTextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = 2131364464;
      CustomTextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = 2131364467;
      CustomTextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = 2131364584;
      BoldTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; several arguments share a
      // type, such as the CustomTextView labels, so swapping two of them would still compile and
      // bind the wrong widgets.
      return new AlnoLixBinding((AlnoLixView) rootView, firstLabel,
          secondLabel, thirdLabel, divider, fourthLabel, fifthLabel, inputLayout, icon, sixthLabel,
          seventhLabel, eighthLabel, headline);
    }
    // Reached only through a break; getResourceName converts the saved numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown directly rather than from a dereference, and its message
    // names only the one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
