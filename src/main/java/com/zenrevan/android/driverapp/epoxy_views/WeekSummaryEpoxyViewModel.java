/*
 * Renders a weekly summary card. bind writes the view model's title into the holder and rebuilds
 * the row of summary items from scratch. Holder looks up the container and title views once in
 * bindView, and its getters throw if they are read before that. weekSummaryVM must be set before
 * bind, because its getter throws while the field is null. Each item becomes an equal-width
 * SummaryItemView, and only the last one can get end padding.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import utils.RtlUtils;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import weeklysummary2.WeekSummaryVM;

import summaryitem.SummaryItemView;

public abstract class WeekSummaryEpoxyViewModel extends EpoxyModelWithHolder<WeekSummaryEpoxyViewModel.Holder> {
    static {
        new Companion(null);
    }

    public WeekSummaryVM weekSummaryVM;

    /**
     * Width 0 with weight 1 makes the items share the row evenly, and height -2 means wrap
     * content. Title and subtitle come straight from the item.
     */
    public final SummaryItemView createSummaryItemView(Context context, WeekSummaryVM.WeekSummaryItem weekSummaryItem) {
        SummaryItemView summaryItemView = new SummaryItemView(context, null, 0, 6, null);
        summaryItemView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        summaryItemView.render(weekSummaryItem.getTitle(), weekSummaryItem.getSubtitle());
        return summaryItemView;
    }

    @NotNull
    public final WeekSummaryVM getWeekSummaryVM() {
        WeekSummaryVM weekSummaryVM2 = this.weekSummaryVM;
        if (weekSummaryVM2 != null) {
            return weekSummaryVM2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weekSummaryVM");
        return null;
    }

    @Override
    public void bind(@NotNull Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        holder.getTitle().setText(getWeekSummaryVM().getTitle());
        // A recycled holder still carries the views of the model it showed before. Without this
        // clear, items would pile up on each rebind.
        holder.getSummaryItems().removeAllViews();
        int i = 0;
        for (Object obj : getWeekSummaryVM().getItems()) {
            int i2 = i + 1;
            // Guards the running index against int overflow by throwing instead of wrapping to a
            // negative index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            WeekSummaryVM.WeekSummaryItem weekSummaryItem = (WeekSummaryVM.WeekSummaryItem) obj;
            Context context = holder.getSummaryItems().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.summaryItems.context");
            SummaryItemView summaryItemView = createSummaryItemView(context, weekSummaryItem);
            // Only the last item matches: with three items lastIndex is 2, so only index 2 is
            // padded. An empty list gives -1 and adds nothing. That item's right padding is 16 dp
            // in pixels for right-to-left resources, or 0 otherwise, and its other sides are set
            // to 0.
            if (i == CollectionsKt.getLastIndex(getWeekSummaryVM().getItems())) {
                Resources resources = summaryItemView.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                summaryItemView.setPadding(0, 0, RtlUtils.isRtl(resources) ? (int) RtlUtils.dpToPx(summaryItemView, 16.0f) : 0, 0);
            }
            holder.getSummaryItems().addView(summaryItemView);
            i = i2;
        }
    }

    public static final class Holder extends EpoxyHolder {

        public LinearLayout summaryItems;

        public RegularTextView title;

        @Override
        public void bindView(@NotNull View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.summary_items);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.summary_items)");
            setSummaryItems((LinearLayout) findViewById);
            View findViewById2 = itemView.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_title)");
            setTitle((RegularTextView) findViewById2);
        }

        @NotNull
        public final LinearLayout getSummaryItems() {
            LinearLayout linearLayout = this.summaryItems;
            if (linearLayout != null) {
                return linearLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("summaryItems");
            return null;
        }

        @NotNull
        public final RegularTextView getTitle() {
            RegularTextView regularTextView = this.title;
            if (regularTextView != null) {
                return regularTextView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("title");
            return null;
        }

        public final void setSummaryItems(@NotNull LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            this.summaryItems = linearLayout;
        }

        public final void setTitle(@NotNull RegularTextView regularTextView) {
            Intrinsics.checkNotNullParameter(regularTextView, "<set-?>");
            this.title = regularTextView;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
