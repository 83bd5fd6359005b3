package com.zenrevan.android.driverapp.mvp.lead.platform;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionBottomSheetPopup;
import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionData;
import com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet.SelectionItemViewModel;

import java.util.Arrays;

/**
 * A question with a yes and a no answer (does the driver own a vehicle, will he drive it), asked in
 * the selection sheet; the answer goes to the listener.
 */
public class YesNoBottomSheet extends SelectionBottomSheetPopup {

    public interface AnswerListener {
        void onAnswer(boolean value);
    }

    private String question;
    private AnswerListener answerListener;

    public static YesNoBottomSheet newInstance() {
        return new YesNoBottomSheet();
    }

    public void show(FragmentManager fragmentManager, String question, AnswerListener listener) {
        this.question = question;
        this.answerListener = listener;
        show(fragmentManager, "YesNoBottomSheet");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (answerListener != null) {
            setSelection(new SelectionData(question, Arrays.asList(
                            new SelectionItemViewModel(getString(R.string.lead_yes), String.valueOf(true)),
                            new SelectionItemViewModel(getString(R.string.no), String.valueOf(false)))),
                    item -> answerListener.onAnswer(Boolean.parseBoolean(item.getValue())));
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
