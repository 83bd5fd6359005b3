/*
 * Shows a bottom sheet popup tagged DrariRelEncounterInfo. Its view is inflated from a generated
 * binding in onCreateView, and onViewCreated then wires the binding's close button so that a tap
 * dismisses the popup. onCreateView must run before onViewCreated, because the binding field stays
 * null until inflation.
 */
package com.zenrevan.android.driverapp.ui.home.offline.platform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopupV2;

import databinding.PartialFirstWaitlistEncounterInfoPopupBinding;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet shown with the DrariRelEncounterInfo tag; its only action is closing itself.
 */
public final class DrariRelEncounterInfoPopup extends BaseBottomSheetPopupV2 {

  /**
   * Holds the inflated views; reading closeButton before onCreateView has assigned this would
   * throw a NullPointerException.
   */
  public PartialFirstWaitlistEncounterInfoPopupBinding binding;

  public DrariRelEncounterInfoPopup() {
    new LinkedHashMap<>();
  }

  @Override
  public int getLayoutId() {
    return R.layout.partial_first_waitlist_encounter_info_popup;
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The lambda passes this popup to the static handler, whose only action is to call dismiss.
    binding.closeButton.setOnClickListener(v -> onCloseClick(this, v));
  }

  public static final void onCloseClick(DrariRelEncounterInfoPopup popup, View view) {
    popup.dismiss();
  }

  @Override
  @NotNull
  public BaseBottomSheetPopupV2.PopupTag getCustomTag() {
    return BaseBottomSheetPopupV2.PopupTag.DrariRelEncounterInfo;
  }

  @Override
  @Nullable
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The base class's return value is discarded; the view handed back comes from the binding
    // inflated next. That binding is inflated with attachToParent false, so the fragment machinery
    // adds it to the container itself.
    super.onCreateView(inflater, container, savedInstanceState);
    PartialFirstWaitlistEncounterInfoPopupBinding inflate = PartialFirstWaitlistEncounterInfoPopupBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
    this.binding = inflate;
    if (inflate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      inflate = null;
    }
    return inflate.getRoot();
  }
}
