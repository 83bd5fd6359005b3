/*
 * Epoxy holder base that binds the item view to VisualTrainViewBinding when Epoxy calls bindView.
 * It keeps that binding so models can read it through getBinding during bind.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import binding.VisualTrainViewBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEpoxyHolder extends EpoxyHolder {

  public VisualTrainViewBinding binding;

  @NotNull
  public final VisualTrainViewBinding getBinding() {
    // Reading the binding before bindView has run throws an uninitialized-property exception
    // instead of returning null.
    VisualTrainViewBinding binding = this.binding;
    if (binding != null) {
      return binding;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  public final void setBinding(@NotNull VisualTrainViewBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "<set-?>");
    this.binding = binding;
  }

  @Override
  public void bindView(@NotNull View itemView) {
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    // bind finds the child views under itemView, so the item layout must be the one this binding
    // class matches.
    VisualTrainViewBinding binding = VisualTrainViewBinding.bind(itemView);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
    this.setBinding(binding);
  }
}
