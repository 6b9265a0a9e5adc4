/*
 * Shows the notifications screen: onCreateView gets the view model, inflates the layout, finds its
 * text view and keeps that view showing the model's latest text through a TextObserver.
 */
package com.syrano.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syrano.shecare.R;

import app.ui.notifications.NotificationsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsFragment extends Fragment {

    public NotificationsViewModel notificationsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // ViewModelProvider(this) scopes the model to this fragment, so a recreated view gets the
        // same instance, with its current text, rather than a new model.
        ViewModel viewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).\u2026onsViewModel::class.java)");
        this.notificationsViewModel = (NotificationsViewModel) viewModel;
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        View textView = root.findViewById(R.id.text_notifications);
        Intrinsics.checkExpressionValueIsNotNull(textView, "root.findViewById(R.id.text_notifications)");
        TextView notificationsText = (TextView) textView;
        NotificationsViewModel notificationsViewModel = this.notificationsViewModel;
        if (notificationsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsViewModel");
            throw null;
        }
        // Tying the observer to the view lifecycle rather than the fragment stops updates once the
        // view is destroyed, and keeps observers from piling up each time onCreateView runs again.
        notificationsViewModel.text.observe(getViewLifecycleOwner(), new TextObserver(notificationsText));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
