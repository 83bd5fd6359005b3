package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;

/**
 * The story that a widget's thumbnail opens (campaign_id): its page (the story's url) full screen.
 */
public class StoryViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String campaignId = getIntent().getStringExtra("campaign_id");
        for (Story story : UIManager.getInstance().getStoryMessages().values()) {
            if (story.getName().equals(campaignId)) {
                WebView page = new WebView(this);
                page.getSettings().setJavaScriptEnabled(true);
                page.loadUrl(story.getUrl());
                setContentView(page);
                return;
            }
        }
        finish();
    }
}
