/*
 * Shows a guide's slides in a pager with left and right arrows, a circle page indicator and a back
 * header. onActivityCreated reads the record id, injects from the hosting activity's component,
 * attaches to the presenter and installs an empty adapter. onResume asks the presenter to load the
 * guide while no slides are held. showGuide then maps the record's slides, fills the adapter,
 * forwards seen events to presenter.markSlideSeen and wires the indicator, arrows and visibility.
 */
package com.zenrevan.android.driverapp.ui.guide.slides;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.data.guide.GuideRecord;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import analytics5.ResourceProvider;

import io.reactivex.disposables.Disposable;

import partner.guide.content.data.model.slides.GuideSlide;
import partner.guide.content.data.model.slides.GuideSlideMapper;

@Deprecated
public class GuideSlidesFragment extends BaseSupportFragment implements GuideSlidesView {

    @BindView(R.id.guide_pager_left)
    ImageView guidePagerLeft;

    @BindView(R.id.guide_pager_right)
    ImageView guidePagerRight;

    @BindView(R.id.guide_pager)
    ViewPager guidesPager;

    @Inject
    GuideSlidesPresenter presenter;

    @BindView(R.id.guide_pager_indicator)
    CirclePageIndicator pageIndicator;

    @BindView(R.id.guide_pager_indicator_layout)
    LinearLayout pagerIndicatorLayout;

    @Inject
    ResourceProvider pageResolver;

    /**
     * Null until showGuide runs; onResume uses that to load only once instead of on every resume.
     */
    private List<GuideSlide> guideSlides;
    private int guideRecordId;
    private GuideSlidePagerAdapter guideSlideAdapter;

    @BindView(R.id.commons_header_title)
    RegularTextView titleView;

    // The page indicator is only shown when there is more than one slide
    private void updateIndicatorVisibility(int slideCount) {
        // Example: 0 or 1 slide hides the indicator; 2 or more show it.
        int visibility = slideCount <= 1 ? View.GONE : View.VISIBLE;
        pagerIndicatorLayout.setVisibility(visibility);
    }

    public static GuideSlidesFragment newInstance(int guideRecordId) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_guide_record_id", guideRecordId);
        GuideSlidesFragment fragment = new GuideSlidesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showGuide(GuideRecord record) {
        guideSlides = new GuideSlideMapper().map(record.getSlides());
        guideSlideAdapter.setSlides(guideSlides);
        // Each showGuide call adds a new subscription to the fragment's disposables.
        observeSeenSlides(guideSlideAdapter);
        pageIndicator.setViewPager(guidesPager, 0);
        // Example: 4 slides give a last index of 3; an empty guide gives -1.
        int lastPageIndex = guideSlides.size() - 1;
        GuidePageChangeListener pageChangeListener = new GuidePageChangeListener(lastPageIndex, guidePagerLeft,
                guidePagerRight, pageResolver, guidesPager);
        // The listener is set on the indicator, which is already attached to the pager and passes
        // page changes on to it.
        pageIndicator.setOnPageChangeListener(pageChangeListener);
        updateIndicatorVisibility(guideSlides.size());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText(R.string.partner_guide_slides_title);
        guideRecordId = getArguments().getInt("bundle_guide_record_id");
        ((GuideSlidesActivity) getActivity()).getComponent().inject(this);
        presenter.attachView(this);
        // An empty adapter lets the pager exist before data arrives; showGuide later swaps the
        // slides in.
        guideSlideAdapter = new GuideSlidePagerAdapter(getChildFragmentManager(), Collections.emptyList());
        guidesPager.setAdapter(guideSlideAdapter);
    }

    @OnClick(R.id.commons_header_back)
    void onBack(View view) {
        getAnalytics().trackClick(view, getCustomTag());
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (guideSlides == null) {
            presenter.loadGuide(guideRecordId);
        }
    }

    @Override
    public BaseFragment.FragmentTag getCustomTag() {
        return BaseFragment.FragmentTag.GuidesSlidePage;
    }

    private void observeSeenSlides(GuideSlidePagerAdapter adapter) {
        // Each slide id from the adapter is passed straight to the presenter to be recorded as
        // seen.
        Disposable disposable = adapter.getSlideSeenEvents().subscribe(presenter::markSlideSeen);
        getDisposables().add(disposable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_slides;
    }
}
