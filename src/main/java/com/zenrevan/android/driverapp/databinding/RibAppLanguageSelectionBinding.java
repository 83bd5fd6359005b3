package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView;

/**
 * View binding for R.layout.rib_app_language_selection.
 */
public final class RibAppLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final AppLanguageSelectionView rootView;

  @NonNull
  public final FrameLayout ribAppLanguageSelectionBottomsheetLayout;

  @NonNull
  public final FrameLayout ribAppLanguageSelectionRootLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final Button ribAppLanguageSelectionContinueButton;

  private RibAppLanguageSelectionBinding(@NonNull AppLanguageSelectionView rootView,
      @NonNull FrameLayout ribAppLanguageSelectionBottomsheetLayout,
      @NonNull FrameLayout ribAppLanguageSelectionRootLayout, @NonNull FrameLayout listContainer,
      @NonNull Button ribAppLanguageSelectionContinueButton) {
    this.rootView = rootView;
    this.ribAppLanguageSelectionBottomsheetLayout = ribAppLanguageSelectionBottomsheetLayout;
    this.ribAppLanguageSelectionRootLayout = ribAppLanguageSelectionRootLayout;
    this.listContainer = listContainer;
    this.ribAppLanguageSelectionContinueButton = ribAppLanguageSelectionContinueButton;
  }

  @Override
  @NonNull
  public AppLanguageSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibAppLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibAppLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_app_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibAppLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ribAppLanguageSelectionBottomsheetLayout;
      FrameLayout ribAppLanguageSelectionBottomsheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (ribAppLanguageSelectionBottomsheetLayout == null) {
        break missingId;
      }

      id = R.id.ribAppLanguageSelectionRootLayout;
      FrameLayout ribAppLanguageSelectionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (ribAppLanguageSelectionRootLayout == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.ribAppLanguageSelectionContinueButton;
      Button ribAppLanguageSelectionContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (ribAppLanguageSelectionContinueButton == null) {
        break missingId;
      }

      return new RibAppLanguageSelectionBinding((AppLanguageSelectionView) rootView,
          ribAppLanguageSelectionBottomsheetLayout, ribAppLanguageSelectionRootLayout, listContainer,
          ribAppLanguageSelectionContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
