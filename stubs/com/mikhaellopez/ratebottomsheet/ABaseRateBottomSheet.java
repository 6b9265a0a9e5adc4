// Stand-in for com.mikhaellopez:ratebottomsheet (not served by any registry): the sheet both
// prompts share, built on the layout rate_bottom_sheet_layout.
package com.mikhaellopez.ratebottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.zenlabex.R;

public abstract class ABaseRateBottomSheet extends BottomSheetDialogFragment {

    TextView title;
    TextView message;
    TextView ok;
    TextView later;
    TextView no;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rate_bottom_sheet_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = view.findViewById(R.id.textRateBottomSheetTitle);
        message = view.findViewById(R.id.textRateBottomSheetMessage);
        ok = view.findViewById(R.id.btnRateBottomSheetOk);
        later = view.findViewById(R.id.btnRateBottomSheetLater);
        no = view.findViewById(R.id.btnRateBottomSheetNo);
        view.findViewById(R.id.btnRateBottomSheetCancel).setOnClickListener(v -> dismiss());
        no.setOnClickListener(v -> {
            // "No" means never ask again.
            RateBottomSheetManager.preferences(requireContext()).edit()
                    .putBoolean(RateBottomSheetManager.AGREE_SHOW, false).apply();
            dismiss();
        });
    }
}
