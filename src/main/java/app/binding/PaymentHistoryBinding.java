/*
 * Binds a PaymentHistoryView root to a header ConstraintLayout, an ImageView, an
 * EpoxyRecyclerView, an empty-state TextView and a nested IncludeBinding built from an included
 * view. bind looks the views up one by one and stops at the first one that is missing. The nested
 * binding is created inside that sequence, between the recyclerView and emptyText lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view.PaymentHistoryView;

public final class PaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final PaymentHistoryView rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * This field is filled from R.id.image, not from an ID named icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * This is not a view found directly. bind builds it with IncludeBinding.bind from the view with
   * ID header_binding.
   */
  @NonNull
  public final IncludeBinding headerBinding;

  @NonNull
  public final TextView emptyText;

  private PaymentHistoryBinding(@NonNull PaymentHistoryView rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView icon,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull IncludeBinding headerBinding,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public PaymentHistoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.history_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.header_binding;
      // The view is looked up as a plain View, and its type is not checked here; it is only handed
      // on to IncludeBinding.bind.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // This runs before emptyText is searched, so any exception IncludeBinding.bind throws
      // surfaces even when emptyText is also missing.
      IncludeBinding binding_headerBinding = IncludeBinding.bind(headerBinding);

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The constructor argument order differs from the lookup order: headerLayout comes first
      // here, although image was searched first.
      return new PaymentHistoryBinding((PaymentHistoryView) rootView, headerLayout, icon,
          recyclerView, binding_headerBinding, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
