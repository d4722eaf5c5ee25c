/*
 * Edit text whose three constructors each load one asset font and apply it, plus two helpers: one
 * shows a red, swipe-dismissable Alerter banner carrying a title, message and the app icon, and
 * the other returns a given edit text's content with surrounding whitespace trimmed.
 */
package com.jalrinor.agrivita.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.jalrinor.agrivita.R;
import com.tapadoo.alerter.Alerter;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        // The font is set after super, so it takes effect over any typeface from XML attributes;
        // the asset file must exist or font creation fails.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "FuturaMedium.otf");
        this.setTypeface(font);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "FuturaMedium.otf");
        this.setTypeface(font);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "FuturaMedium.otf");
        this.setTypeface(font);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void customAlert(String title_name, String msg) {
        // Alerter needs an Activity, so the view's context must be one or this cast throws.
        Alerter.create((Activity) getContext())
                .setTitle(title_name)
                .setText(msg)
                .setBackgroundColorInt(Color.RED)
                .enableSwipeToDismiss()
                .setIcon(getResources().getDrawable(R.mipmap.app_icon))
                .show();
    }

    /* For getting Trimmed text from EditText*/
    public String getTrimedText(EditText et) {
        return et.getText().toString().trim();
    }
}
