package com.syrano.ui;

import m.f.a.b.k.c;
import m.f.a.b.k.h;

public final class RemoteConfigFetchCallback<TResult> implements c<Boolean> {
    public static final RemoteConfigFetchCallback instance;

    @Override
    public final void a(h<Boolean> task) {
        if (!task.d()) {
            String message = "Remote Config Fetch failed " + task.a();
            d0.a.a.d.b(message, new Object[0]);
        }
    }

    static {
        RemoteConfigFetchCallback callback = new RemoteConfigFetchCallback();
        instance = callback;
    }
}
