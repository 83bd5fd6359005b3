package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0013J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0002J\u0010\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u0016\u001a\u00020\u0017H\u0002J\u000e\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u0016\u001a\u00020\u001cR\u001c\u0010\t\u001a\u0010\u0012\f\u0012\n \f*\u0004\u0018\u00010\u000b0\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u00020\u00018\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u001d", d2 = {"Lcom/zenrevan/android/driverapp/ui/earnings/platform/DaysOfTheWeekView;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "clickEventsProvider", "Lio/reactivex/subjects/PublishSubject;", "Lorg/joda/time/LocalDate;", "kotlin.jvm.PlatformType", "container", "getContainer", "()Landroid/widget/LinearLayout;", "setContainer", "(Landroid/widget/LinearLayout;)V", "getClickEvents", "Lio/reactivex/Observable;", "getDayInTheWeekView", "Lcom/zenrevan/android/driverapp/ui/earnings/platform/DayInTheWeekView;", "viewModel", "Lcom/zenrevan/android/driverapp/ui/earnings/platform/DaysOfTheWeekViewModel$DayInTheWeekViewModel;", "getOnClickListener", "Landroid/view/View$OnClickListener;", "render", "", "Lcom/zenrevan/android/driverapp/ui/earnings/platform/DaysOfTheWeekViewModel;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class DaysOfTheWeekView extends LinearLayout {
    private final PublishSubject<LocalDate> clickEventsProvider;
    @BindView(R.id.view_days_of_the_week_container)
    public LinearLayout container;

    private final DayInTheWeekView getDayInTheWeekView(DaysOfTheWeekViewModel.DayInTheWeekViewModel dayInTheWeekViewModel) {
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        DayInTheWeekView dayInTheWeekView = new DayInTheWeekView(context, null, 0, 6, null);
        dayInTheWeekView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        dayInTheWeekView.setGravity(17);
        dayInTheWeekView.render(dayInTheWeekViewModel);
        return dayInTheWeekView;
    }

    private final View.OnClickListener getOnClickListener(DaysOfTheWeekViewModel.DayInTheWeekViewModel dayInTheWeekViewModel) {
        return new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Days without a date are not clickable
                LocalDate date = dayInTheWeekViewModel.getDate();
                if (date != null) {
                    clickEventsProvider.onNext(date);
                }
            }
        };
    }

    public final Observable<LocalDate> getClickEvents() {
        return this.clickEventsProvider;
    }

    public final LinearLayout getContainer() {
        LinearLayout linearLayout = this.container;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("container");
        throw null;
    }

    public final void setContainer(LinearLayout linearLayout) {
        Intrinsics.checkParameterIsNotNull(linearLayout, "<set-?>");
        this.container = linearLayout;
    }

    public final void render(DaysOfTheWeekViewModel daysOfTheWeekViewModel) {
        Intrinsics.checkParameterIsNotNull(daysOfTheWeekViewModel, "viewModel");
        LinearLayout linearLayout = this.container;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
            Iterable<DaysOfTheWeekViewModel.DayInTheWeekViewModel> days = daysOfTheWeekViewModel.getDays();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(days, 10));
            for (DaysOfTheWeekViewModel.DayInTheWeekViewModel dayInTheWeekViewModel : days) {
                arrayList.add(new Pair(getDayInTheWeekView(dayInTheWeekViewModel), dayInTheWeekViewModel));
            }
            List<Pair> list = (List) arrayList;
            for (Pair pair : list) {
                ((DayInTheWeekView) pair.getFirst()).setOnClickListener(getOnClickListener((DaysOfTheWeekViewModel.DayInTheWeekViewModel) pair.getSecond()));
            }
            for (Pair pair2 : list) {
                DayInTheWeekView dayInTheWeekView = (DayInTheWeekView) pair2.getFirst();
                LinearLayout linearLayout2 = this.container;
                if (linearLayout2 != null) {
                    linearLayout2.addView(dayInTheWeekView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("container");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("container");
        throw null;
    }

    public DaysOfTheWeekView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        PublishSubject<LocalDate> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<LocalDate>()");
        this.clickEventsProvider = create;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_days_of_the_week, this, false);
        ButterKnife.bind(this, inflate);
        addView(inflate);
    }

    // Applies the default arguments: attrs = null, defStyleAttr = 0
    public /* synthetic */ DaysOfTheWeekView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DaysOfTheWeekView(Context context) {
        this(context, null, 0, 6, null);
    }

    public DaysOfTheWeekView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
