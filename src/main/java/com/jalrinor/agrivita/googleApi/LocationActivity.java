/*
 * Runs the place-search screen. Each edit is recorded, debounced through a shared main-thread
 * Handler, then handed to the adapter's filter. Separate delayed checks decide whether to show the
 * result list or the no-results panel. The text watcher writes mSearchString and last_text_edit,
 * and the debounce runnable and the adapter callbacks read them. Views must be bound before
 * setTextWatcher runs.
 */
package com.jalrinor.agrivita.googleApi;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Connectivity;

import java.util.ArrayList;

public class LocationActivity extends AppCompatActivity implements ShowGooglePlacedList {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search_cross)
    ImageView ivSearchCross;
    @BindView(R.id.autoComplete)
    AutoCompleteTextView autoComplete;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_offline_text)
    TextView tvOfflineText;
    @BindView(R.id.ll_no_results)
    LinearLayout llNoResults;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Holds the latest raw, untrimmed text. It is written on every edit made while connected and
     * read by the delayed runnables.
     */
    private String mSearchString;
    private GooglePlacesAdapter mGooglePlacesAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // Binding must come first, because setTextWatcher dereferences autoComplete.
        ButterKnife.bind(this);
        setTextWatcher();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(linearLayoutManager);
        rvView.setItemAnimator(new DefaultItemAnimator());
        mGooglePlacesAdapter = new GooglePlacesAdapter(this);
        rvView.setAdapter(mGooglePlacesAdapter);
    }


    @OnClick({R.id.iv_back, R.id.iv_search_cross,R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel and the cross behave the same way; with empty text there is nothing to
                // clear, so setText is skipped.
                if (!autoComplete.getText().toString().isEmpty()) {
                    clearSearchList();
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search_cross:
                if (!autoComplete.getText().toString().isEmpty()) {
                    clearSearchList();
                }
                break;
        }
    }

    /**
     * Setting empty text re-enters afterTextChanged, which hides the cross and stores an empty
     * search string. It posts no checks because the length is zero.
     */
    private void clearSearchList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                autoComplete.setText("");
                mGooglePlacesAdapter.suburbResultList = new ArrayList<>();
                mGooglePlacesAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Time of the latest non-empty edit, in milliseconds since the epoch; the debounce checks
     * compare against it.
     */
    private long last_text_edit = 0;
    private long delay = 1000; // 1 seconds after user stops typing

    private boolean isLoaderVisible = false;
    /**
     * Created on the thread that builds the activity, the main thread, so its runnables may touch
     * views.
     */
    private android.os.Handler handler = new android.os.Handler();
    public void setTextWatcher() {
        autoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Every UnderlineSpan is removed from the text before it is read.
                for (UnderlineSpan span : editable.getSpans(0, editable.length(), UnderlineSpan.class)) {
                    editable.removeSpan(span);
                }
                if (Connectivity.isConnected(LocationActivity.this)) {
                    // The cross follows the trimmed length, but the debounce below uses the raw
                    // length. Typing only spaces hides the cross and still posts a check, and that
                    // check then clears the list.
                    if (editable.toString().trim().length() == 0) {
                        ivSearchCross.setVisibility(View.GONE);
                        mSearchString = editable.toString();
                    } else {
                        ivSearchCross.setVisibility(View.VISIBLE);
                        mSearchString = editable.toString();
                    }

                    // Each non-blank edit queues its own visibility check three seconds later.
                    if (editable.toString().trim().length() > 0) {
                        setAdapterCallback();
                    }

                    if (editable.length() > 0) {
                        last_text_edit = System.currentTimeMillis();
                        handler.postDelayed(input_finish_checker, delay);
                    }

                } else {
                    if (!Connectivity.isConnected(LocationActivity.this)) {
                        tvOfflineText.setText(getResources().getString(R.string.txt_check_no_result));
                        llNoResults.setVisibility(View.VISIBLE);
                    }
                    rvView.setVisibility(View.GONE);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }
    /**
     * Posted delay ms after each edit, it goes ahead only when now is past last_text_edit + 500.
     * Edits at t=0 and t=300 post checks for t=1000 and t=1300; since 1000 > 800, both pass and
     * each filters the latest text.
     */
    private Runnable input_finish_checker = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                if (mSearchString.trim().length() > 0) {
                    // The flag is raised before filtering and lowered again in showPlacesList and
                    // noResultsFound.
                    if (!isLoaderVisible) {
                        isLoaderVisible = true;
                    }
                    // getFilter resets the adapter's lists before returning the filter, so each
                    // run starts from empty.
                    mGooglePlacesAdapter.getFilter().filter(mSearchString);
                } else {
                    clearSearchList();
                }
            }
        }
    };

    /**
     * Makes a new Handler on each call, and its posts are never removed, so typing abc yields
     * three checks. An empty list hides the recycler and shows the panel only when offline;
     * otherwise the list is shown if the search text is non-empty.
     */
    public void setAdapterCallback() {
        android.os.Handler handle = new android.os.Handler();
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGooglePlacesAdapter.suburbResultList.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!Connectivity.isConnected(LocationActivity.this)) {
                                tvOfflineText.setText(getResources().getString(R.string.txt_check_no_result));
                                llNoResults.setVisibility(View.VISIBLE);
                            }
                            rvView.setVisibility(View.GONE);


                        }
                    });
                } else {
                    if (!mSearchString.isEmpty()) {
                        rvView.setVisibility(View.VISIBLE);
                        llNoResults.setVisibility(View.GONE);
                    }
                }
            }
        }, 3000);
    }

    @Override //this method will be called from the adapter class
    public void showPlacesList() {
        // Drops pending debounce checks, then re-posts one for the latest edit if it is still due.
        handler.removeCallbacks(input_finish_checker);
        // Example: last edit at t=1000 and now t=1400 give 600, so the check is re-posted for
        // t=2000. At t=2100 the value is negative and nothing is re-posted.
        long remaining = last_text_edit + delay - System.currentTimeMillis();
        if (remaining > 0) {
            handler.postDelayed(input_finish_checker, remaining);
        }
        isLoaderVisible = false;
    }

    @Override
    public void noResultsFound() {
        // Cancels pending debounce checks and shows the same panel used for offline, with the
        // no-result text.
        handler.removeCallbacks(input_finish_checker);
        isLoaderVisible = false;
        tvOfflineText.setText(getResources().getString(R.string.txt_check_no_result));
        llNoResults.setVisibility(View.VISIBLE);
    }


    @Override
    public void getSelectedPlaceDetails(AutoCompleteDetail getPlace) {

    }

}
