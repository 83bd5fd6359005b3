package com.zenrevan.android.driverapp.ui.guide.slides;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import partner.guide.content.data.model.slides.GuideSlide;

/**
 * One slide page for each slide of the guide. The pages are told when they become visible (the
 * user-visible hint their tracking reads), and the ids of the slides that they report as seen come
 * out of {@link #getSlideSeenEvents()}.
 */
@Deprecated
public class GuideSlidePagerAdapter extends FragmentPagerAdapter {

    private final PublishSubject<Integer> slideSeenEvents = PublishSubject.create();
    private List<GuideSlide> slides;

    public GuideSlidePagerAdapter(FragmentManager fragmentManager, List<GuideSlide> slides) {
        super(fragmentManager);
        this.slides = slides;
    }

    public void setSlides(List<GuideSlide> slides) {
        this.slides = slides;
        notifyDataSetChanged();
    }

    public Observable<Integer> getSlideSeenEvents() {
        return slideSeenEvents;
    }

    @Override
    public Fragment getItem(int position) {
        GuideSlideItemFragment fragment = GuideSlideItemFragment.newInstance(slides.get(position));
        fragment.getPageObservable().subscribe(slideSeenEvents::onNext);
        return fragment;
    }

    @Override
    public int getCount() {
        return slides.size();
    }
}
