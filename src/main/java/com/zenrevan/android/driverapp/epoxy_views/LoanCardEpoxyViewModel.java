/*
 * Epoxy model that renders a loan card into a LinearLayout whose contents depend on the LoanCardVM
 * state: a detail view wired to the event listener, a summary view, or nothing. The nested Holder
 * captures the row view and its content container in bindView. bind then puts a click handler on
 * the row and fills the container through LayoutBuilder. Both vm and uiEventListener must be
 * assigned before bind, because their getters throw an uninitialized-property error while the
 * field is null. The Holder getters throw the same way until bindView has run.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import layouts.LayoutBuilder;

import loanevents.LoanCardEventListener;
import loanevents.LoanDetailEventListener;

import loans.LoanCardVM;

import loanviews.LoanDetailView;
import loanviews.LoanSummaryView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import views.ViewElement;

public abstract class LoanCardEpoxyViewModel extends EpoxyModelWithHolder<LoanCardEpoxyViewModel.Holder> {
  public LoanCardVM vm;

  public LoanCardEventListener uiEventListener;

  /**
   * Keeps the row root and the content container, looked up once per view, so bind does not have
   * to search again.
   */
  public static final class Holder extends EpoxyHolder {
    public View itemView;

    public LinearLayout content;

    @Override
    public void bindView(@NotNull View itemView) {
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      setItemView(itemView);
      View findViewById = itemView.findViewById(com.zenrevan.android.driverapp.R.id.content);
      // Throws at once if the layout has no content view, instead of failing later on a null cast.
      Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.content)");
      setContent((LinearLayout) findViewById);
    }

    @NotNull
    public final LinearLayout getContent() {
      LinearLayout linearLayout = this.content;
      if (linearLayout != null) {
        return linearLayout;
      }
      // throwUninitializedPropertyAccessException always throws, so the null return after it is
      // never reached.
      Intrinsics.throwUninitializedPropertyAccessException("content");
      return null;
    }

    @NotNull
    public final View getItemView() {
      View view = this.itemView;
      if (view != null) {
        return view;
      }
      Intrinsics.throwUninitializedPropertyAccessException("itemView");
      return null;
    }

    public final void setContent(@NotNull LinearLayout linearLayout) {
      Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
      this.content = linearLayout;
    }

    public final void setItemView(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<set-?>");
      this.itemView = view;
    }
  }

  /**
   * Target of the click listener set in bind; it reads the listener field when the click happens,
   * so whichever listener is set at that moment gets onLoanCardClick.
   */
  public static final void onCardClicked(LoanCardEpoxyViewModel model, View view) {
    Intrinsics.checkNotNullParameter(model, "this$0");
    model.getUiEventListener().onLoanCardClick();
  }

  @NotNull
  public final LoanCardEventListener getUiEventListener() {
    LoanCardEventListener listener = this.uiEventListener;
    if (listener != null) {
      return listener;
    }
    Intrinsics.throwUninitializedPropertyAccessException("uiEventListener");
    return null;
  }

  @NotNull
  public final LoanCardVM getVm() {
    LoanCardVM loanCardVM = this.vm;
    if (loanCardVM != null) {
      return loanCardVM;
    }
    Intrinsics.throwUninitializedPropertyAccessException("vm");
    return null;
  }

  public final LoanDetailView buildLoanDetailView(Context context, LoanCardVM.Detail detail, LoanDetailEventListener listener) {
    // Each call builds a new view and gives it the listener before rendering the detail state.
    LoanDetailView detailView = new LoanDetailView(context, null, 0, 6, null);
    detailView.setUiEventListener(listener);
    detailView.render(detail);
    return detailView;
  }

  public final LoanSummaryView buildLoanSummaryView(Context context, LoanCardVM.Summary summary) {
    LoanSummaryView summaryView = new LoanSummaryView(context, null, 0, 6, null);
    summaryView.render(summary);
    return summaryView;
  }

  @Override
  public void bind(@NotNull Holder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.bind(holder);
    View itemView = holder.getItemView();
    // Setting a new click listener replaces any listener left on a recycled row view.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        onCardClicked(LoanCardEpoxyViewModel.this, view);
      }
    });
    // Read once outside the builder so that both the detail and summary branches use the content
    // container's context.
    Context context = holder.getContent().getContext();
    LayoutBuilder.build(holder.getContent(), new Function1<LinearLayout, Unit>() {
      @Override
      public Unit invoke(@NotNull LinearLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "$this$build");
        // vm is read inside the builder, so the card reflects the model's state at the moment of
        // binding.
        LoanCardVM vm = getVm();
        ViewElement element;
        if (vm instanceof LoanCardVM.Detail) {
          Intrinsics.checkNotNullExpressionValue(context, "context");
          element = buildLoanDetailView(context, (LoanCardVM.Detail) vm, getUiEventListener());
        } else if (vm instanceof LoanCardVM.Summary) {
          Intrinsics.checkNotNullExpressionValue(context, "context");
          element = buildLoanSummaryView(context, (LoanCardVM.Summary) vm);
        } else {
          // Any LoanCardVM other than Detail, Summary or Hidden throws
          // NoWhenBranchMatchedException instead of rendering nothing.
          if (!Intrinsics.areEqual(vm, LoanCardVM.Hidden.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
          }
          element = null;
        }
        // The whole card is hidden when there is nothing to render
        if (element == null) {
          itemView.setVisibility(View.GONE);
        } else {
          // Set explicitly because a recycled row may still be GONE from an earlier bind with the
          // Hidden state.
          itemView.setVisibility(View.VISIBLE);
          LayoutBuilder.addToLayout(element, layout);
        }
        return Unit.INSTANCE;
      }
    });
  }
}
