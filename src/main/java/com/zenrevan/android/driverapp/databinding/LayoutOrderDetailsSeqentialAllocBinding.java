package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.orderdetails.SequentialAllocationOrderDetails;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.layout_order_details_seqential_alloc.
 */
public final class LayoutOrderDetailsSeqentialAllocBinding implements ViewBinding {
  @NonNull
  private final SequentialAllocationOrderDetails rootView;

  @NonNull
  public final com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.RentalSubViewSeq rentalSubview;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView tvWaypoints;

  @NonNull
  public final TextView tvSurge;

  private LayoutOrderDetailsSeqentialAllocBinding(@NonNull SequentialAllocationOrderDetails rootView,
      @NonNull com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.RentalSubViewSeq rentalSubview, @NonNull TextView labelOne, @NonNull TextView valueOne,
      @NonNull View secondDivider, @NonNull View firstDivider, @NonNull TextView labelTwo,
      @NonNull TextView valueThree, @NonNull TextView valueTwo, @NonNull TextView tvWaypoints,
      @NonNull TextView tvSurge) {
    this.rootView = rootView;
    this.rentalSubview = rentalSubview;
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.secondDivider = secondDivider;
    this.firstDivider = firstDivider;
    this.labelTwo = labelTwo;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
    this.tvWaypoints = tvWaypoints;
    this.tvSurge = tvSurge;
  }

  @Override
  @NonNull
  public SequentialAllocationOrderDetails getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsSeqentialAllocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsSeqentialAllocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_details_seqential_alloc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsSeqentialAllocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rentalSubview;
      com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.RentalSubViewSeq rentalSubview = ViewBindings.findChildViewById(rootView, id);
      if (rentalSubview == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.value_one;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.valueThree;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_two;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.tvWaypoints;
      TextView tvWaypoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWaypoints == null) {
        break missingId;
      }

      id = R.id.tvSurge;
      TextView tvSurge = ViewBindings.findChildViewById(rootView, id);
      if (tvSurge == null) {
        break missingId;
      }

      return new LayoutOrderDetailsSeqentialAllocBinding((SequentialAllocationOrderDetails) rootView, rentalSubview,
          labelOne, valueOne, secondDivider, firstDivider, labelTwo, valueThree, valueTwo,
          tvWaypoints, tvSurge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
