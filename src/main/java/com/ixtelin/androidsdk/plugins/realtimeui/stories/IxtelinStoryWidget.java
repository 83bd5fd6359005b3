package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The app's place for a story widget (in its layouts): StoryWidgetController fills it with the
 * stories of its view id.
 */
public class IxtelinStoryWidget extends LinearLayout {

    public IxtelinStoryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
