package com.syrano.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import com.syrano.ResourceIds;
import kotlin.Metadata;
import m.f.a.b.c.n.p_2;

@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0007\u001a\u00020\0J\u0012\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016J&\u0010\f\u001a\u0004\u0018\u00010\u00062\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u00102\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016J\u001a\u0010\u0011\u001a\u00020\t2\u0006\u0010\u0012\u001a\u00020\u00062\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/syrano/ui/bottomsheet/WhoBottomSheetFragment;", "Lcom/google/android/material/bottomsheet/BottomSheetDialogFragment;", "()V", "firebaseAnalytics", "Lcom/google/firebase/analytics/FirebaseAnalytics;", "loadingView", "Landroid/view/View;", "newInstance", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onViewCreated", "view", "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class WhoBottomSheetFragment extends BottomSheetDialogFragment {
    public FirebaseAnalytics firebaseAnalytics;
    public HashMap _$_findViewCache;
    
    @Override
    public void onCreate(@androidx.annotation.Nullable()
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, com.syrano.shecare.R.style.BaseBottomSheetDialog);
        FragmentActivity activity = getActivity();
        firebaseAnalytics = activity != null ? FirebaseAnalytics.getInstance(activity) : null;
    }
    
    @Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    View view, @androidx.annotation.Nullable()
    Bundle savedInstanceState) {
        View startChatButton = null;
        int buttonStartChat = ResourceIds.buttonStartChat;
        // Cached lookup of the start-chat button inside the fragment's root view
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View cachedView = (View) _$_findViewCache.get(buttonStartChat);
        if (cachedView == null) {
            View rootView = getView();
            if (rootView != null) {
                startChatButton = rootView.findViewById(buttonStartChat);
                _$_findViewCache.put(buttonStartChat, startChatButton);
            }
        } else {
            startChatButton = cachedView;
        }
        ((Button) startChatButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                Bundle eventParams = new Bundle();
                FirebaseAnalytics analytics = WhoBottomSheetFragment.this.firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent("whatsapp_chat", eventParams);
                }
                FragmentActivity activity = WhoBottomSheetFragment.this.getActivity();
                if (activity != null) {
                    p_2.a(activity, "http://bit.ly/who-covid19-whatsapp");
                }
                WhoBottomSheetFragment.this.dismiss();
            }
        });
    }
    
    @Override
    @androidx.annotation.Nullable()
    public View onCreateView(@org.jetbrains.annotations.NotNull()
    LayoutInflater inflater, @androidx.annotation.Nullable()
    ViewGroup container, @androidx.annotation.Nullable()
    Bundle savedInstanceState) {
        return inflater.inflate(com.syrano.shecare.R.layout.bottom_sheet_who, container, false);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }
}
