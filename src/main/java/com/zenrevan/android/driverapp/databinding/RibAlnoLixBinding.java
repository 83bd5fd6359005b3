package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout;
import com.zenrevan.android.driverapp.ui.widget.CustomTextView;

/**
 * View binding for R.layout.rib_alno_lix.
 */
public final class RibAlnoLixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView ownerNumberTxt;

  @NonNull
  public final CustomTextView cityTxt;

  @NonNull
  public final CustomTextInputLayout ownersNameET;

  @NonNull
  public final CustomTextView driverNumberTxt;

  @NonNull
  public final CustomTextView vehicleTypeTxt;

  @NonNull
  public final CustomTextView fenmeRexTxt;

  @NonNull
  public final TextView proceedButton;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final View torbeLiaNumberErrorHighlighter;

  @NonNull
  public final TextView torbeLiaNumberErrorTxt;

  private RibAlnoLixBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView ownerNumberTxt,
      @NonNull CustomTextView cityTxt, @NonNull CustomTextInputLayout ownersNameET, @NonNull CustomTextView driverNumberTxt,
      @NonNull CustomTextView vehicleTypeTxt, @NonNull CustomTextView fenmeRexTxt, @NonNull TextView proceedButton,
      @NonNull TextView headline, @NonNull TextView thirdLabel,
      @NonNull View torbeLiaNumberErrorHighlighter, @NonNull TextView torbeLiaNumberErrorTxt) {
    this.rootView = rootView;
    this.ownerNumberTxt = ownerNumberTxt;
    this.cityTxt = cityTxt;
    this.ownersNameET = ownersNameET;
    this.driverNumberTxt = driverNumberTxt;
    this.vehicleTypeTxt = vehicleTypeTxt;
    this.fenmeRexTxt = fenmeRexTxt;
    this.proceedButton = proceedButton;
    this.headline = headline;
    this.thirdLabel = thirdLabel;
    this.torbeLiaNumberErrorHighlighter = torbeLiaNumberErrorHighlighter;
    this.torbeLiaNumberErrorTxt = torbeLiaNumberErrorTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibAlnoLixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibAlnoLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_alno_lix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibAlnoLixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ownerNumberTxt;
      CustomTextView ownerNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (ownerNumberTxt == null) {
        break missingId;
      }

      id = R.id.cityTxt;
      CustomTextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.ownersNameET;
      CustomTextInputLayout ownersNameET = ViewBindings.findChildViewById(rootView, id);
      if (ownersNameET == null) {
        break missingId;
      }

      id = R.id.driverNumberTxt;
      CustomTextView driverNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (driverNumberTxt == null) {
        break missingId;
      }

      id = R.id.vehicleTypeTxt;
      CustomTextView vehicleTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTxt == null) {
        break missingId;
      }

      id = R.id.fenmeRexTxt;
      CustomTextView fenmeRexTxt = ViewBindings.findChildViewById(rootView, id);
      if (fenmeRexTxt == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      TextView proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.torbeLiaNumberErrorHighlighter;
      View torbeLiaNumberErrorHighlighter = ViewBindings.findChildViewById(rootView, id);
      if (torbeLiaNumberErrorHighlighter == null) {
        break missingId;
      }

      id = R.id.torbeLiaNumberErrorTxt;
      TextView torbeLiaNumberErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (torbeLiaNumberErrorTxt == null) {
        break missingId;
      }

      return new RibAlnoLixBinding((ConstraintLayout) rootView, ownerNumberTxt, cityTxt,
          ownersNameET, driverNumberTxt, vehicleTypeTxt, fenmeRexTxt, proceedButton, headline,
          thirdLabel, torbeLiaNumberErrorHighlighter, torbeLiaNumberErrorTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
