/*
 * Applies the font attribute: it looks the name up in FontCache for the view's context and sets
 * that typeface. A name with no typeface leaves the view's current one.
 */
package com.lorsator.android.viewmodel;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lorsator.android.helper.FontCache;

/** The layouts' app:font attribute: "regular", "semibold", "bold", "struk" or "strukbold". */
public class FontBinding {
    @BindingAdapter("font")
    public static void setFont(TextView view, String font) {
        Typeface typeface = FontCache.getInstance(view.getContext()).get(font);
        if (typeface != null) view.setTypeface(typeface);
    }
}
