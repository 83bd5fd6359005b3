package com.zenrevan.android.driverapp.ui.order.platform.trip_payment_summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseFrameLayout;
import com.zenrevan.android.driverapp.ui.order.view.trip_payment_summary.TripPaymentSummaryViewModel;
import app.data.Html;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0002J\u000e\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/zenrevan/android/driverapp/ui/order/platform/trip_payment_summary/TripPaymentSummaryInclusionsView;", "Lcom/zenrevan/android/driverapp/ui/base/BaseFrameLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "inclusionsContainer", "Landroid/widget/LinearLayout;", "getItemView", "Lcom/zenrevan/android/driverapp/ui/order/platform/trip_payment_summary/TripPaymentSummaryInclusionsItemView;", "html", "Lcom/zenrevan/android/driverapp/util/extensions/android/Html;", "render", "", "vm", "Lcom/zenrevan/android/driverapp/ui/order/view/trip_payment_summary/TripPaymentSummaryViewModel$PaymentSplitDetailsViewModel;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class TripPaymentSummaryInclusionsView extends BaseFrameLayout {
    private final LinearLayout inclusionsContainer;

    public TripPaymentSummaryInclusionsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TripPaymentSummaryInclusionsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TripPaymentSummaryInclusionsView(Context context, AttributeSet attributeSet, int attributeArray) {
        super(context, attributeSet, attributeArray);
        Intrinsics.checkParameterIsNotNull(context, "context");
        View findViewById = inflateLayout(R.layout.partial_trip_payment_summary_inclusions_layout).findViewById(R.id.partial_trip_payment_summary_inclusions_container);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.p…ary_inclusions_container)");
        this.inclusionsContainer = (LinearLayout) findViewById;
    }

    // Falls back to the default value for every argument whose bit is set in mask.
    public TripPaymentSummaryInclusionsView(Context context, AttributeSet attributeSet, int attributeArray, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : attributeArray);
    }

    public final void render(TripPaymentSummaryViewModel.PaymentSplitDetailsViewModel paymentSplitDetailsViewModel) {
        Intrinsics.checkParameterIsNotNull(paymentSplitDetailsViewModel, "vm");
        this.inclusionsContainer.removeAllViews();
        if (!paymentSplitDetailsViewModel.getInclusions().isEmpty()) {
            ViewExtensionsKt.setVisible(this, true, 0, 2, null);
            Iterable inclusions = paymentSplitDetailsViewModel.getInclusions();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(inclusions, 10));
            Iterator it = inclusions.iterator();
            while (it.hasNext()) {
                arrayList.add(createItemView((Html) it.next()));
            }
            LinearLayout linearLayout = this.inclusionsContainer;
            Iterator itemViews = arrayList.iterator();
            while (itemViews.hasNext()) {
                linearLayout.addView((View) itemViews.next());
            }
            return;
        }
        ViewExtensionsKt.setVisible(this, false, 0, 2, null);
    }

    private final TripPaymentSummaryInclusionsItemView createItemView(Html html) {
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        TripPaymentSummaryInclusionsItemView tripPaymentSummaryInclusionsItemView = new TripPaymentSummaryInclusionsItemView(context, null, 0, 6, null);
        tripPaymentSummaryInclusionsItemView.bind(html);
        return tripPaymentSummaryInclusionsItemView;
    }
}
