/*
 * Shows a single earning row. bind puts the click listener on the whole row, sets title, info and
 * subtitle as plain text, and passes the amount to HtmlTextUtils.setAsHtml. Holder.bindView finds
 * and keeps the row's root view and its four text views. earningVM and onClick must both be set
 * before bind, since their getters throw on null.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.zenrevan.android.driverapp.R;

import utils.HtmlTextUtils;

import org.jetbrains.annotations.NotNull;

import app.earnings.dailyview.EarningVM;

import kotlin.jvm.internal.Intrinsics;

public abstract class EarningUnitEpoxyViewModel extends EpoxyModelWithHolder<EarningUnitEpoxyViewModel.Holder> {

  /**
   * Supplies all four texts; read only through getEarningVM.
   */
  public EarningVM earningVM;

  /**
   * Required: getOnClick throws when it is unset, so a row cannot be bound without a click
   * handler.
   */
  public View.OnClickListener onClick;

  @NotNull
  public final EarningVM getEarningVM() {
    // Throws naming earningVM when the field is null.
    EarningVM earningVM2 = this.earningVM;
    if (earningVM2 != null) {
      return earningVM2;
    }
    Intrinsics.throwUninitializedPropertyAccessException("earningVM");
    return earningVM2;
  }

  @NotNull
  public final View.OnClickListener getOnClick() {
    View.OnClickListener onClickListener = this.onClick;
    if (onClickListener != null) {
      return onClickListener;
    }
    Intrinsics.throwUninitializedPropertyAccessException("onClick");
    return onClickListener;
  }

  @Override
  public void bind(@NotNull Holder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.bind(holder);
    // The listener goes on the root view, so a tap anywhere on the row fires it. Because it is set
    // on every bind, a reused row never keeps the previous model's handler.
    holder.getItemView().setOnClickListener(getOnClick());
    holder.getTvEarningTitle().setText(getEarningVM().getTitle());
    holder.getTvEarningInfo().setText(getEarningVM().getInfo());
    holder.getTvEarningSubtitle().setText(getEarningVM().getSubtitle());
    // Only the amount is handed over as markup, so it may carry formatting; the other three texts
    // are shown as given.
    HtmlTextUtils.setAsHtml(holder.getTvEarningAmount(), getEarningVM().getAmount());
  }

  public static final class Holder extends EpoxyHolder {
    /**
     * Root of the inflated layout, kept so bind can attach the click listener to the whole row.
     */
    public View itemView;
    /**
     * The four text views are set only in bindView and filled by bind.
     */
    public TextView tvEarningTitle;
    public TextView tvEarningInfo;
    public TextView tvEarningSubtitle;
    public TextView tvEarningAmount;

    @Override
    public void bindView(@NotNull View itemView2) {
      Intrinsics.checkNotNullParameter(itemView2, "itemView");
      // The root is stored first. Each lookup below throws with a named message if its id is
      // missing, and each cast assumes the view is a TextView.
      setItemView(itemView2);
      View findViewById = itemView2.findViewById(R.id.tv_earning_title);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_earning_title)");
      setTvEarningTitle((TextView) findViewById);
      View findViewById2 = itemView2.findViewById(R.id.tv_earning_info);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_earning_info)");
      setTvEarningInfo((TextView) findViewById2);
      View findViewById3 = itemView2.findViewById(R.id.tv_earning_subtitle);
      Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_earning_subtitle)");
      setTvEarningSubtitle((TextView) findViewById3);
      View findViewById4 = itemView2.findViewById(R.id.tv_earning_amount);
      Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_earning_amount)");
      setTvEarningAmount((TextView) findViewById4);
    }

    @NotNull
    public final View getItemView() {
      // Like every getter in this holder, this throws instead of returning null when bindView has
      // not run.
      View view = this.itemView;
      if (view != null) {
        return view;
      }
      Intrinsics.throwUninitializedPropertyAccessException("itemView");
      return view;
    }

    public final void setItemView(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<set-?>");
      this.itemView = view;
    }

    @NotNull
    public final TextView getTvEarningTitle() {
      TextView textView = this.tvEarningTitle;
      if (textView != null) {
        return textView;
      }
      Intrinsics.throwUninitializedPropertyAccessException("tvEarningTitle");
      return textView;
    }

    public final void setTvEarningTitle(@NotNull TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "<set-?>");
      this.tvEarningTitle = textView;
    }

    @NotNull
    public final TextView getTvEarningInfo() {
      TextView textView = this.tvEarningInfo;
      if (textView != null) {
        return textView;
      }
      Intrinsics.throwUninitializedPropertyAccessException("tvEarningInfo");
      return textView;
    }

    public final void setTvEarningInfo(@NotNull TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "<set-?>");
      this.tvEarningInfo = textView;
    }

    @NotNull
    public final TextView getTvEarningSubtitle() {
      TextView textView = this.tvEarningSubtitle;
      if (textView != null) {
        return textView;
      }
      Intrinsics.throwUninitializedPropertyAccessException("tvEarningSubtitle");
      return textView;
    }

    public final void setTvEarningSubtitle(@NotNull TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "<set-?>");
      this.tvEarningSubtitle = textView;
    }

    @NotNull
    public final TextView getTvEarningAmount() {
      TextView textView = this.tvEarningAmount;
      if (textView != null) {
        return textView;
      }
      Intrinsics.throwUninitializedPropertyAccessException("tvEarningAmount");
      return textView;
    }

    public final void setTvEarningAmount(@NotNull TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "<set-?>");
      this.tvEarningAmount = textView;
    }
  }
}
