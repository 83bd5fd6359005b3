package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.layout_custom_text_input.
 */
public final class LayoutCustomTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final EditText textET;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View view;

  @NonNull
  public final TextView regularTextView2;

  private LayoutCustomTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTxt, @NonNull EditText textET, @NonNull ProgressBar progressBar,
      @NonNull View view, @NonNull TextView regularTextView2) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
    this.textET = textET;
    this.progressBar = progressBar;
    this.view = view;
    this.regularTextView2 = regularTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.textET;
      EditText textET = ViewBindings.findChildViewById(rootView, id);
      if (textET == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.regularTextView2;
      TextView regularTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView2 == null) {
        break missingId;
      }

      return new LayoutCustomTextInputBinding((ConstraintLayout) rootView, errorTxt, textET,
          progressBar, view, regularTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
