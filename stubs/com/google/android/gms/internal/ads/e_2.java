// Stand-in for the Google Mobile Ads SDK's merged helper class e_2, whose l(...) builds an EdgeEffect
// from an attribute set (the API 31 constructor), as EdgeEffectCompat calls it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class e_2 {
    public static EdgeEffect l(Context context, AttributeSet attributeSet) {
        return new EdgeEffect(context, attributeSet);
    }
}
