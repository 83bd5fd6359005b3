package com.zenrevan.android.driverapp.mvp.training.platform;

import android.os.Bundle;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

/**
 * Hosts the older training screen (TrainingFragment) in the base activity's container and keeps the
 * screen's graph, which the fragment asks for.
 */
public class TrainingActivity extends BaseActivity {

    private TrainingActivityComponent component;

    /**
     * Built in onCreate, before the fragment is added; the fragment reads it from onActivityCreated.
     */
    public TrainingActivityComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = DaggerTrainingActivityComponent.builder()
                .appComponent(((MainApplication) getApplication()).getAppComponent())
                .build();
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            replaceFragment(TrainingFragment.newInstance());
        }
    }
}
