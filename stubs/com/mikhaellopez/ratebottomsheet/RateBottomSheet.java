// Stand-in for com.mikhaellopez:ratebottomsheet (not served by any registry): the rate prompt,
// whose rate button opens the app's store page and whose later button sets a reminder.
package com.mikhaellopez.ratebottomsheet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.zenlabex.R;

public class RateBottomSheet extends ABaseRateBottomSheet {

    /** Shows the ask sheet, or the rate sheet directly, when the manager's conditions are met. */
    public static void showRateBottomSheetIfMeetsConditions(FragmentActivity activity) {
        if (!new RateBottomSheetManager(activity).shouldShowRateBottomSheet()) {
            return;
        }
        if (RateBottomSheetManager.showAskBottomSheet) {
            new AskRateBottomSheet().show(activity.getSupportFragmentManager(), "askRateBottomSheet");
        } else {
            new RateBottomSheet().show(activity.getSupportFragmentManager(), "rateBottomSheet");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(R.string.rate_popup_title);
        message.setText(R.string.rate_popup_message);
        ok.setText(R.string.rate_popup_ok);
        later.setText(R.string.rate_popup_later);
        no.setText(R.string.rate_popup_no);
        later.setVisibility(RateBottomSheetManager.showLaterButton ? View.VISIBLE : View.GONE);
        ok.setOnClickListener(v -> {
            RateBottomSheetManager.preferences(requireContext()).edit()
                    .putBoolean(RateBottomSheetManager.AGREE_SHOW, false).apply();
            String packageName = requireContext().getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            dismiss();
        });
        later.setOnClickListener(v -> {
            RateBottomSheetManager.preferences(requireContext()).edit()
                    .putLong(RateBottomSheetManager.REMIND_DATE, System.currentTimeMillis()).apply();
            dismiss();
        });
    }
}
