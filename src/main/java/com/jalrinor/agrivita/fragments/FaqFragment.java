package com.jalrinor.agrivita.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrinor.agrivita.Models.FaqModel.FaqResponse;
import com.jalrinor.agrivita.Models.FaqModel.FaqResponseData;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.FaqAdapter;
import com.jalrinor.agrivita.base.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * FAQ screen: loads the questions and answers in the selected language and shows them as an
 * accordion, or the no-data text when there are none.
 */
public class FaqFragment extends BaseFragment {

    @BindView(R.id.rv_faq)
    RecyclerView rvFaq;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faq;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        rvFaq.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvFaq.setItemAnimator(new DefaultItemAnimator());
        rvFaq.setNestedScrollingEnabled(false);
        // The endpoint takes the language as its own header, so the answers come in the language
        // the user picked.
        hitApi(getApiInterFace().getFaq(getPreferencesString("selected_lang")));
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {
        if (response.body() instanceof FaqResponse) {
            FaqResponse faqResponse = (FaqResponse) response.body();
            if (faqResponse.getResponse() != null && faqResponse.getResponse().size() > 0) {
                rvFaq.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                rvFaq.setAdapter(new FaqAdapter(getActivity(), new ArrayList<FaqResponseData>(faqResponse.getResponse())));
            } else {
                rvFaq.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }
}
