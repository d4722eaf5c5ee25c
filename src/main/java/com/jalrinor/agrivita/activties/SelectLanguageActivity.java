/*
 * Offers a choice between English and Arabic. A tap on either option records the language code and
 * stores it in preferences under "selected_lang". The code is then applied as the app locale
 * through LocaleHelper before the app moves on to the phone-number screen. The API callbacks are
 * empty because this screen starts no requests.
 */
package com.jalrinor.agrivita.activties;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.LocaleHelper;

import retrofit2.Call;
import retrofit2.Response;

public class SelectLanguageActivity extends BaseActivity {

    @BindView(R.id.tv_select_english)
    TextView tv_select_english;
    @BindView(R.id.tv_select_arabic)
    TextView tv_select_arabic;

    private String selectedlang;

    @Override
    protected int getLayoutId() {
        // Sets full-screen window flags as a side effect of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_select_language;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

    }

    @Override
    protected <T> void onApiResponse(Response<T> resp) {

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }


    @OnClick({R.id.tv_select_english, R.id.tv_select_arabic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_english:
                // selectedlang must be set before changeAppLang, which reads it.
                selectedlang = "en";
                setPreferencesString("selected_lang", "en");
                changeAppLang();
                break;
            case R.id.tv_select_arabic:
                selectedlang = "ar";
                setPreferencesString("selected_lang", "ar");
                changeAppLang();
                break;
        }
    }

    private void changeAppLang() {
        LocaleHelper.setLocale(SelectLanguageActivity.this, selectedlang);
        setPreferencesString("selected_lang", selectedlang);
        readyGo(EnterPhoneNumberActivity.class);
        // Finishing removes this screen from the back stack, so Back from the phone-number screen
        // does not return here.
        finish();

    }
}
