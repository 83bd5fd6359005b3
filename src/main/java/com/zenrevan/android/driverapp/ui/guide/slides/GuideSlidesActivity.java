/*
 * Hosts the guide slides screen for a single guide record id passed as an int extra. onCreate
 * rejects a missing id and builds this screen's Dagger component from the application's component.
 * It then adds GuideSlidesFragment, which later fetches that component through getComponent to
 * inject itself, so the component must exist before the fragment's onActivityCreated runs.
 */
package com.zenrevan.android.driverapp.ui.guide.slides;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

@Deprecated
public class GuideSlidesActivity extends BaseActivity {
    public static final String EXTRA_GUIDE_RECORD_ID = "extra_guide_record_id";

    private static final String GUIDES_FRAGMENT_TAG = "guide_slide_fragment";

    private GuideSlidesComponent component;

    public static Intent createIntent(Context context, int guideRecordId) {
        return new Intent(context, GuideSlidesActivity.class)
                .putExtra(GuideSlidesActivity.EXTRA_GUIDE_RECORD_ID, guideRecordId);
    }

    public GuideSlidesComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 marks an absent extra, so a record whose id really is -1 cannot be opened.
        int guideRecordId = getIntent().getIntExtra(EXTRA_GUIDE_RECORD_ID, -1);
        if (guideRecordId == -1) {
            throw new IllegalStateException("Can not launch GuideSlidesActivity with empty " + EXTRA_GUIDE_RECORD_ID);
        }

        component = DaggerGuideSlidesComponent.builder()
                .appComponent(((MainApplication) getApplication()).getAppComponent())
                .build();
        component.inject(this);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, GuideSlidesFragment.newInstance(guideRecordId), GUIDES_FRAGMENT_TAG)
                    .commit();
        }
    }
}
