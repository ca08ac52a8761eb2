package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import u.f_2;

public final class zaj extends f_2<Object, Drawable> {
    public zaj() {
        super(10);
    }
}
