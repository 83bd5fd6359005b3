package com.zenrevan.android.driverapp.ui.guide.slides;

/**
 * The older guide screen's graph: the application's, with the screen's presenter and the resource
 * provider that its page listener reads.
 */
public interface GuideSlidesComponent {
  void inject(GuideSlidesActivity guideSlidesActivity);

  void inject(GuideSlidesFragment guideSlidesFragment);
}
