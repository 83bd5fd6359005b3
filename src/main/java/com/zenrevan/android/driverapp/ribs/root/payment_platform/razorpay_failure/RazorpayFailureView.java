/*
 * Android view for the Razorpay failure screen that draws a view model onto a bound layout. The
 * binder singleton handed to BaseBindingView turns the inflated view into the binding. render then
 * copies one icon and five texts from the model into that binding.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.razorpay_failure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import ao1.RazorpayFailureRenderer;

import f10.HtmlTextUtils;

import gw.RibRazorpayFailureBinding;

import java.util.LinkedHashMap;

import com.zenrevan.android.driverapp.ribs.base.BaseBindingView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rg1.RazorpayFailureViewModel;

public final class RazorpayFailureView extends BaseBindingView<RibRazorpayFailureBinding> implements RazorpayFailureRenderer {

  public RazorpayFailureView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
    // Mask 4 sends this through the defaults constructor below. Since 4 & 2 is 0, attributeSet is
    // kept, and since 4 & 4 is nonzero, the style argument becomes 0. The result equals calling
    // the three-argument constructor with 0.
    this(context, attributeSet, 0, 4, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public RazorpayFailureView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
    super(context, attributeSet, i, RazorpayFailureViewBinder.INSTANCE);
    Intrinsics.checkNotNullParameter(context, "context");
    // Unused view cache.
    new LinkedHashMap<>();
  }

  @Override
  public void render(@NotNull RazorpayFailureViewModel vm) {
    Intrinsics.checkNotNullParameter(vm, "vm");
    // Every call overwrites the icon and all five texts, so nothing from a previous model survives
    // a render.
    RibRazorpayFailureBinding binding = getBinding();
    Context context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // The icon is turned into a Drawable using this view's context before being set.
    Drawable drawableFromSharedIcon = HtmlTextUtils.getDrawableFromSharedIcon(vm.getFailureIcon(), context);
    binding.c.setImageDrawable(drawableFromSharedIcon);
    binding.g.setText(vm.getToolbar());
    binding.e.setText(vm.getTitle());
    binding.d.setText(vm.getSubtitle());
    binding.f.setText(vm.getDescription());
    binding.b.setText(vm.getActionButtonText());
  }

  // Bits of the mask mark omitted arguments that take their defaults.
  public /* synthetic */ RazorpayFailureView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
    this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
  }
}
