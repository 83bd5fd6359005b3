/*
 * A bottom sheet that lists options as tickable rows and hands the one the user picks, once
 * confirmed, to a listener. show stores the options and listener before the sheet is displayed, so
 * onViewCreated can build one row per item; tapping a row moves the tick there and records it in
 * selectedItem. The continue button then either passes that row's view model to the listener and
 * dismisses the sheet, or, with nothing picked, shows a prompt and leaves the sheet open.
 */
package com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class SelectionBottomSheetPopup extends BaseBottomSheetPopup {
    @BindView(R.id.selection_popup_title)
    RegularTextView titleTextView;
    @BindView(R.id.selection_popup_item_list)
    LinearLayout itemListContainer;

    /**
     * Empty until the first row is tapped; it holds the row view itself, whose model is read only
     * at confirmation.
     */
    private Optional<SelectionItemView> selectedItem = Optional.empty();
    private ItemSelectionListener listener;
    private SelectionData selectionData;

    public static SelectionBottomSheetPopup newInstance() {
        return new SelectionBottomSheetPopup();
    }

    /** Offers these options; the one picked and confirmed goes to the listener. */
    public void show(FragmentManager fragmentManager, SelectionData selectionData, ItemSelectionListener listener) {
        // Must run before show, because the options and listener are read when the view is
        // created.
        setSelection(selectionData, listener);
        show(fragmentManager, "SelectionBottomSheetPopup");
    }

    protected void setSelection(SelectionData selectionData, ItemSelectionListener listener) {
        this.selectionData = selectionData;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {return R.layout.layout_selection_popup;}

    private void selectItem(SelectionItemView itemView) {
        listener.onItemSelected(itemView.getItemViewModel());
        this.dismiss();
    }

    @Override
    public BottomSheetTag getCustomTag() {
        return BottomSheetTag.ChoiceSelection;
    }

    @OnClick(R.id.selection_popup_continue_button)
    void onContinueButtonClick() {
        // Only this button confirms; tapping a row alone never reaches the listener.
        selectedItem.ifPresentOrElse(
                this::selectItem,
                this::showSelectionError
        );
    }

    private void showSelectionError() {
        showMessage(R.string.please_select_an_option);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base popup has bound the fields. A sheet restored without its options has nothing to offer.
        if (selectionData == null) {
            dismiss();
            return;
        }
        titleTextView.setText(selectionData.getTitle());
        for (SelectionItemViewModel item : selectionData.getItems()) {
            SelectionItemView itemView = new SelectionItemView(view.getContext());
            itemView.setViewModel(item);
            // Each row's listener captures its own view, so pick always receives the row that was
            // tapped.
            itemView.setOnClickListener(clicked -> pick(itemView));
            itemListContainer.addView(itemView);
        }
    }

    /** Ticks the picked row, and unticks the one picked before. */
    private void pick(SelectionItemView itemView) {
        // Tapping the row that is already ticked unticks it and then ticks it again, so it stays
        // picked.
        selectedItem.ifPresent(previous -> previous.setPicked(false));
        itemView.setPicked(true);
        selectedItem = Optional.of(itemView);
    }

    public interface ItemSelectionListener {
        void onItemSelected(SelectionItemViewModel viewModel);
    }
}
