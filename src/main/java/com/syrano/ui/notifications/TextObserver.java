/*
 * Casts each value it receives to String and shows it in the given TextView, so a non-String value
 * throws ClassCastException.
 */
package com.syrano.ui.notifications;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextObserver<T> implements Observer {
    public final TextView textView;

    @Override
    public void onChanged(Object o) {
        String text = (String) o;
        textView.setText(text);
    }

    public TextObserver(TextView textView) {
        this.textView = textView;
    }
}
