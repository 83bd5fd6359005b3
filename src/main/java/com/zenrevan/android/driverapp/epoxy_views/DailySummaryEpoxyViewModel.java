/*
 * Draws one daily summary card. bind writes the model's title into a text view, then rebuilds the
 * item container with one SummaryItemView per item in the model's list. bind reads its views
 * through getters that throw while unset, so Holder.bindView must run on the inflated layout
 * first. uiModel must also be set before bind, because getUiModel throws on null.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import org.jetbrains.annotations.NotNull;

import earnings.DailySummaryUiModel;

import kotlin.jvm.internal.Intrinsics;

import views.SummaryItemView;

public abstract class DailySummaryEpoxyViewModel extends EpoxyModelWithHolder<DailySummaryEpoxyViewModel.Holder> {

  /**
   * Read through getUiModel, which throws instead of returning null, so a card bound without a
   * model fails loudly rather than drawing blank.
   */
  public DailySummaryUiModel uiModel;

  public final SummaryItemView createSummaryItemView(Context context, DailySummaryUiModel.SummaryItemUiModel summaryItem) {
    // Kotlin default-arguments constructor: only the context is given, the rest use their defaults
    SummaryItemView summaryItemView = new SummaryItemView(context, null, 0, 6, null);
    // Each item gets zero width and weight 1, so a horizontal parent splits its width evenly:
    // three items each take a third.
    summaryItemView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    summaryItemView.render(summaryItem.getTitle(), summaryItem.getSubtitle());
    return summaryItemView;
  }

  @Override
  public void bind(@NotNull Holder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.bind(holder);
    holder.getTitle().setText(getUiModel().getTitle());
    // Holders are reused, so the old children must go first. Without this, a recycled card that
    // showed 3 items and is bound to a 3-item model would end up with 6 views.
    holder.getSummaryItems().removeAllViews();
    for (DailySummaryUiModel.SummaryItemUiModel item : getUiModel().getItems()) {
      // The container's own context is used, so the new views are built in the same context as the
      // layout they join.
      Context context = holder.getSummaryItems().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "holder.summaryItems.context");
      // One new view per item on every bind, in list order; an empty item list leaves the
      // container empty.
      SummaryItemView summaryItemView = createSummaryItemView(context, item);
      holder.getSummaryItems().addView(summaryItemView);
    }
  }

  @NotNull
  public final DailySummaryUiModel getUiModel() {
    DailySummaryUiModel dailySummaryUiModel = this.uiModel;
    // A null model throws here, naming the missing property.
    if (dailySummaryUiModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("uiModel");
    }
    return dailySummaryUiModel;
  }

  /**
   * Keeps the title view and item container found in bindView, so bind does not search the view
   * tree each time.
   */
  public static final class Holder extends EpoxyHolder {

    public LinearLayout summaryItems;

    @NotNull
    public final LinearLayout getSummaryItems() {
      // Throws when bindView has not run yet.
      LinearLayout linearLayout = this.summaryItems;
      if (linearLayout != null) {
        return linearLayout;
      }
      Intrinsics.throwUninitializedPropertyAccessException("summaryItems");
      return linearLayout;
    }

    public final void setSummaryItems(@NotNull LinearLayout object) {
      Intrinsics.checkNotNullParameter(object, "<set-?>");
      this.summaryItems = object;
    }

    public RegularTextView title;

    @NotNull
    public final RegularTextView getTitle() {
      RegularTextView RegularTextView = this.title;
      if (RegularTextView != null) {
        return RegularTextView;
      }
      Intrinsics.throwUninitializedPropertyAccessException("title");
      return RegularTextView;
    }

    public final void setTitle(@NotNull RegularTextView object) {
      Intrinsics.checkNotNullParameter(object, "<set-?>");
      this.title = object;
    }


    @Override
    public void bindView(@NotNull View itemView) {
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      // Both lookups throw with a named message if the inflated layout lacks the id. The casts
      // assume summary_items is a LinearLayout and tv_title is a RegularTextView.
      View findViewById = itemView.findViewById(R.id.summary_items);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.summary_items)");
      setSummaryItems((LinearLayout) findViewById);
      View findViewById2 = itemView.findViewById(R.id.tv_title);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_title)");
      setTitle((RegularTextView) findViewById2);
    }
  }
}
