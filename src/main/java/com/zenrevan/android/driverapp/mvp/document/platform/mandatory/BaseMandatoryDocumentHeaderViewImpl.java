package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.document.view.MandatoryDocumentHeaderVM;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;

@kotlin.Metadata(
		d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b&\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\b\u0010\u0019\u001a\u00020\u0007H\u0014J\b\u0010\u001a\u001a\u00020\u001bH\u0002J\u0010\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001fH&J\u000e\u0010 \u001a\u00020\u001d2\u0006\u0010!\u001a\u00020\"R\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006#"},
		d2 = {"Lcom/zenrevan/android/driverapp/mvp/document/platform/mandatory/BaseMandatoryDocumentHeaderViewImpl;", "Lcom/zenrevan/android/driverapp/ui/base/BaseViewWithoutLifecycleImpl;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "namesLayout", "Landroid/widget/LinearLayout;", "getNamesLayout", "()Landroid/widget/LinearLayout;", "setNamesLayout", "(Landroid/widget/LinearLayout;)V", "progressView", "Lcom/zenrevan/android/driverapp/mvp/document/platform/mandatory/HeaderProgressView;", "getProgressView", "()Lcom/zenrevan/android/driverapp/mvp/document/platform/mandatory/HeaderProgressView;", "setProgressView", "(Lcom/zenrevan/android/driverapp/mvp/document/platform/mandatory/HeaderProgressView;)V", "createHeaderName", "Lcom/zenrevan/android/driverapp/ui/widget/RegularTextView;", "headerItemVM", "Lcom/zenrevan/android/driverapp/mvp/document/view/MandatoryDocumentHeaderVM$HeaderItemVM;", "getLayoutId", "getParams", "Landroid/widget/LinearLayout$LayoutParams;", "onTabClicked", "", "name", "", "renderBase", "viewModel", "Lcom/zenrevan/android/driverapp/mvp/document/view/MandatoryDocumentHeaderVM;", "partnerApp_V5.24.1_release"},
		mv = {1, 1, 16}
)
public abstract class BaseMandatoryDocumentHeaderViewImpl extends BaseViewWithoutLifecycleImpl {

	@BindView(R.id.layout_names)
	public LinearLayout namesLayout;

	@BindView(R.id.view_progress)
	public HeaderProgressView progressView;

	private final RegularTextView createHeaderName(MandatoryDocumentHeaderVM.HeaderItemVM headerItemVM) {
		RegularTextView nameTextView = new RegularTextView(getContext());
		nameTextView.setGravity(17);
		nameTextView.setLayoutParams(getParams());
		nameTextView.setText(headerItemVM.getName());
		nameTextView.setTextColor(headerItemVM.getTextColor());
		nameTextView.setOnClickListener((new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				BaseMandatoryDocumentHeaderViewImpl headerView = BaseMandatoryDocumentHeaderViewImpl.this;
				String name = headerItemVM.getName();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "headerItemVM.name");
				headerView.onTabClicked(name);
			}
		}));
		return nameTextView;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.partial_document_mandatory_header;
	}

	private final LinearLayout.LayoutParams getParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
		params.weight = 1.0F;
		params.gravity = 17;
		return params;
	}

	public abstract void onTabClicked(String name);

	public final void renderBase(MandatoryDocumentHeaderVM viewModel) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		LinearLayout namesLayout = this.namesLayout;
		if (namesLayout == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("namesLayout");
			throw null;
		}
		namesLayout.removeAllViews();
		Iterable<MandatoryDocumentHeaderVM.HeaderItemVM> headerItemVMs = viewModel.getHeaderItemVMs();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headerItemVMs, "viewModel.headerItemVMs");
		ArrayList<RegularTextView> nameTextViews = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(headerItemVMs, 10));
		for (MandatoryDocumentHeaderVM.HeaderItemVM headerItemVM : headerItemVMs) {
			nameTextViews.add(createHeaderName(headerItemVM));
		}

		LinearLayout layout = this.namesLayout;
		if (layout == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("namesLayout");
			throw null;
		}
		Iterator<RegularTextView> iterator = nameTextViews.iterator();
		while (iterator.hasNext()) {
			layout.addView(iterator.next());
		}

		HeaderProgressView progressView = this.progressView;
		if (progressView == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
			throw null;
		}
		progressView.showProgress(viewModel.getHeaderItemVMs().size(), viewModel.getProgress());
	}

	public final LinearLayout getNamesLayout() {
		LinearLayout namesLayout = this.namesLayout;
		if (namesLayout == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("namesLayout");
			throw null;
		}
		return namesLayout;
	}

	public final void setNamesLayout(LinearLayout namesLayout) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(namesLayout, "<set-?>");
		this.namesLayout = namesLayout;
	}

	public final HeaderProgressView getProgressView() {
		HeaderProgressView progressView = this.progressView;
		if (progressView == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
			throw null;
		}
		return progressView;
	}

	public final void setProgressView(HeaderProgressView progressView) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressView, "<set-?>");
		this.progressView = progressView;
	}

	public BaseMandatoryDocumentHeaderViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
	}

	// Fills in the default attrs and defStyleAttr selected by the mask bits.
	public BaseMandatoryDocumentHeaderViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public BaseMandatoryDocumentHeaderViewImpl(Context context) {
		this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
	}

	public BaseMandatoryDocumentHeaderViewImpl(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
	}
}
