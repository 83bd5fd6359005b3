package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_welre_rel.
 */
public final class RibWelreRelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView boldFooter;

  @NonNull
  public final TextView regularFooter;

  @NonNull
  public final TextView regularValue3;

  @NonNull
  public final TextView regularLabel;

  @NonNull
  public final TextView boldTitle;

  @NonNull
  public final TextView regularNote;

  @NonNull
  public final TextView boldValue;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View contentWelreRel;

  @NonNull
  public final View rootWelreRel;

  private RibWelreRelBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView boldFooter,
      @NonNull TextView regularFooter, @NonNull TextView regularValue3,
      @NonNull TextView regularLabel, @NonNull TextView boldTitle, @NonNull TextView regularNote,
      @NonNull TextView boldValue, @NonNull TextView submitBtn, @NonNull TextView cancelBtn,
      @NonNull View contentWelreRel, @NonNull View rootWelreRel) {
    this.rootView = rootView;
    this.boldFooter = boldFooter;
    this.regularFooter = regularFooter;
    this.regularValue3 = regularValue3;
    this.regularLabel = regularLabel;
    this.boldTitle = boldTitle;
    this.regularNote = regularNote;
    this.boldValue = boldValue;
    this.submitBtn = submitBtn;
    this.cancelBtn = cancelBtn;
    this.contentWelreRel = contentWelreRel;
    this.rootWelreRel = rootWelreRel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibWelreRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibWelreRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_welre_rel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibWelreRelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boldFooter;
      TextView boldFooter = ViewBindings.findChildViewById(rootView, id);
      if (boldFooter == null) {
        break missingId;
      }

      id = R.id.regularFooter;
      TextView regularFooter = ViewBindings.findChildViewById(rootView, id);
      if (regularFooter == null) {
        break missingId;
      }

      id = R.id.regularValue3;
      TextView regularValue3 = ViewBindings.findChildViewById(rootView, id);
      if (regularValue3 == null) {
        break missingId;
      }

      id = R.id.regularLabel;
      TextView regularLabel = ViewBindings.findChildViewById(rootView, id);
      if (regularLabel == null) {
        break missingId;
      }

      id = R.id.boldTitle;
      TextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.regularNote;
      TextView regularNote = ViewBindings.findChildViewById(rootView, id);
      if (regularNote == null) {
        break missingId;
      }

      id = R.id.boldValue;
      TextView boldValue = ViewBindings.findChildViewById(rootView, id);
      if (boldValue == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.contentWelreRel;
      View contentWelreRel = ViewBindings.findChildViewById(rootView, id);
      if (contentWelreRel == null) {
        break missingId;
      }

      id = R.id.rootWelreRel;
      View rootWelreRel = ViewBindings.findChildViewById(rootView, id);
      if (rootWelreRel == null) {
        break missingId;
      }

      return new RibWelreRelBinding((CoordinatorLayout) rootView, boldFooter, regularFooter,
          regularValue3, regularLabel, boldTitle, regularNote, boldValue, submitBtn, cancelBtn,
          contentWelreRel, rootWelreRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
