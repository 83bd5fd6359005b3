/*
 * Connects the fragment's image, video and HTML view fields to views in the inflated layout, and
 * clears them again. The constructor looks up each id and casts it to the field's type; unbind
 * nulls the fields.
 */
package com.zenrevan.android.driverapp.ui.guide.slides;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.media3.ui.PlayerView;
import com.zenrevan.android.driverapp.R;

import pl.droidsonroids.gif.GifImageView;

public class GuideSlideItemFragment_ViewBinding implements Unbinder {
  private GuideSlideItemFragment target;

  public GuideSlideItemFragment_ViewBinding(GuideSlideItemFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.slideImage = Utils.findRequiredViewAsType(source, R.id.guide_slide_image, "field 'slideImage'", GifImageView.class);
    target.guideVideoView = Utils.findRequiredViewAsType(source, R.id.guide_video_view, "field 'guideVideoView'", PlayerView.class);
    target.guideHtmlView = Utils.findRequiredViewAsType(source, R.id.guide_html_view, "field 'guideHtmlView'", WebView.class);
  }

  @Override
  public void unbind() {
    GuideSlideItemFragment target = this.target;
    // Because target is cleared just below, a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideImage = null;
    target.guideVideoView = null;
    target.guideHtmlView = null;
  }
}
