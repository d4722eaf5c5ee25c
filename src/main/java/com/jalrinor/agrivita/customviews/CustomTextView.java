/*
 * Text view that, like the custom edit text, loads one asset font in every constructor and sets it
 * after the superclass constructor, so it overrides a typeface from XML; it also offers a helper
 * returning a given text view's text with surrounding whitespace trimmed.
 */
package com.jalrinor.agrivita.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "FuturaMedium.otf");
        this.setTypeface(font);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "FuturaMedium.otf");
        this.setTypeface(font);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "FuturaMedium.otf");
        this.setTypeface(font);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    /* For getting Trimmed text from TextView*/
    public String getTrimedText(TextView et) {
        // This works on the argument, not on this view; an all-space text yields an empty string.
        return et.getText().toString().trim();
    }

}
