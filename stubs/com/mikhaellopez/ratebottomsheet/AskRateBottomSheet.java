// Stand-in for com.mikhaellopez:ratebottomsheet (not served by any registry): the first question,
// "do you like the app?", whose yes leads to the rate prompt.
package com.mikhaellopez.ratebottomsheet;

import android.os.Bundle;
import android.view.View;

import app.zenlabex.R;

public class AskRateBottomSheet extends ABaseRateBottomSheet {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(R.string.rate_popup_ask_title);
        message.setText(R.string.rate_popup_ask_message);
        ok.setText(R.string.rate_popup_ask_ok);
        no.setText(R.string.rate_popup_ask_no);
        later.setVisibility(View.GONE);
        ok.setOnClickListener(v -> {
            new RateBottomSheet().show(getParentFragmentManager(), "rateBottomSheet");
            dismiss();
        });
    }
}
