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
 * View binding for R.layout.rib_galro_ren_selection.
 */
public final class RibGalroRenSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView footerHeader;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final TextView optionSubtitle;

  @NonNull
  public final View chequeView;

  @NonNull
  public final View passbookView;

  @NonNull
  public final View contentGalroRenSelection;

  @NonNull
  public final View rootGalroRenSelection;

  private RibGalroRenSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView footerHeader, @NonNull TextView footerText, @NonNull TextView titleText,
      @NonNull TextView headerText, @NonNull TextView subtitleText, @NonNull TextView optionTitle,
      @NonNull TextView optionSubtitle, @NonNull View chequeView, @NonNull View passbookView,
      @NonNull View contentGalroRenSelection, @NonNull View rootGalroRenSelection) {
    this.rootView = rootView;
    this.footerHeader = footerHeader;
    this.footerText = footerText;
    this.titleText = titleText;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.optionTitle = optionTitle;
    this.optionSubtitle = optionSubtitle;
    this.chequeView = chequeView;
    this.passbookView = passbookView;
    this.contentGalroRenSelection = contentGalroRenSelection;
    this.rootGalroRenSelection = rootGalroRenSelection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibGalroRenSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibGalroRenSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_galro_ren_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibGalroRenSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footerHeader;
      TextView footerHeader = ViewBindings.findChildViewById(rootView, id);
      if (footerHeader == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.optionSubtitle;
      TextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSubtitle == null) {
        break missingId;
      }

      id = R.id.chequeView;
      View chequeView = ViewBindings.findChildViewById(rootView, id);
      if (chequeView == null) {
        break missingId;
      }

      id = R.id.passbookView;
      View passbookView = ViewBindings.findChildViewById(rootView, id);
      if (passbookView == null) {
        break missingId;
      }

      id = R.id.contentGalroRenSelection;
      View contentGalroRenSelection = ViewBindings.findChildViewById(rootView, id);
      if (contentGalroRenSelection == null) {
        break missingId;
      }

      id = R.id.rootGalroRenSelection;
      View rootGalroRenSelection = ViewBindings.findChildViewById(rootView, id);
      if (rootGalroRenSelection == null) {
        break missingId;
      }

      return new RibGalroRenSelectionBinding((CoordinatorLayout) rootView, footerHeader, footerText,
          titleText, headerText, subtitleText, optionTitle, optionSubtitle, chequeView, passbookView,
          contentGalroRenSelection, rootGalroRenSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
