/*
 * Binds a SequentialAllocationOrderDetails root to twelve required children, namely four divider
 * Views, two label and five value TextViews, and a RentalSubViewSeq, and exposes the root a second
 * time as detailsView. bind looks the children up in field order, and the first absent ID ends the
 * search with a NullPointerException naming that resource. Apart from the rental sub-view, callers
 * get only plain View and TextView types.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.RentalSubViewSeq;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.orderdetails.SequentialAllocationOrderDetails;

public final class SequentialAllocationOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final SequentialAllocationOrderDetails rootView;

  /**
   * The three dividers and bottomDivider are typed only as View, so any view class under those IDs
   * satisfies bind.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * labelOne and labelTwo come from label_1 and label_2, and valueOne to valueFive come from
   * value_1 to value_5; the number words in the field names follow the digits in the IDs.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * This is the same object as rootView, assigned by a cast in bind rather than found by ID.
   */
  @NonNull
  public final SequentialAllocationOrderDetails detailsView;

  @NonNull
  public final RentalSubViewSeq rentalSubView;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final View bottomDivider;

  private SequentialAllocationOrderDetailsBinding(@NonNull SequentialAllocationOrderDetails rootView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull SequentialAllocationOrderDetails detailsView,
      @NonNull RentalSubViewSeq rentalSubView, @NonNull TextView valueOne,
      @NonNull TextView valueTwo, @NonNull TextView valueThree, @NonNull TextView valueFour,
      @NonNull TextView valueFive, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.detailsView = detailsView;
    this.rentalSubView = rentalSubView;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public SequentialAllocationOrderDetails getRoot() {
    return rootView;
  }

  @NonNull
  public static SequentialAllocationOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // For example, with a layout missing only value_3, the lookups succeed up to value_2, id is
    // set to R.id.value_3, the break fires, and value_4, value_5 and bottom_divider are never
    // searched.
    missingId: {
      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // The cast comes after the five leading lookups, so a wrong root type throws
      // ClassCastException here only if first_divider through label_2 all exist; otherwise the
      // missing child is reported first.
      SequentialAllocationOrderDetails detailsView = (SequentialAllocationOrderDetails) rootView;

      // findChildViewById returns a generic type, so a view under this ID that is not a
      // RentalSubViewSeq fails with ClassCastException on assignment instead of being reported as
      // missing.
      id = R.id.rental_sub_view;
      RentalSubViewSeq rentalSubView = ViewBindings.findChildViewById(rootView, id);
      if (rentalSubView == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_4;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.value_5;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new SequentialAllocationOrderDetailsBinding(
          (SequentialAllocationOrderDetails) rootView, firstDivider, secondDivider, thirdDivider,
          labelOne, labelTwo, detailsView, rentalSubView, valueOne, valueTwo, valueThree, valueFour,
          valueFive, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
