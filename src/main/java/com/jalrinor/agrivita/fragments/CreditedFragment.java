package com.jalrinor.agrivita.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrinor.agrivita.Models.TransactionHistotyModel.Credit;
import com.jalrinor.agrivita.Models.TransactionHistotyModel.TransactionHistoryResponse;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.TransactionCreditedAdapter;
import com.jalrinor.agrivita.base.BaseFragment;

import java.util.List;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Credited tab of the wallet: the credit entries of the transaction history in one sticky section
 * per month, or the no-data text when there are none.
 */
public class CreditedFragment extends BaseFragment {

    @BindView(R.id.rv_transaction)
    RecyclerView rvTransaction;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction_history;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        rvTransaction.setLayoutManager(new StickyHeaderLayoutManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, like the balance in WalletFragment, so a top-up made in
        // AddMoneyActivity shows up on return.
        hitApi(getApiInterFace().getTransactionHistory(getPreferencesString("token"), getPreferencesString("user_id")));
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {
        if (response.body() instanceof TransactionHistoryResponse) {
            TransactionHistoryResponse historyResponse = (TransactionHistoryResponse) response.body();
            List<Credit> list = historyResponse.getResponse() != null ? historyResponse.getResponse().getCredit() : null;
            // setPeople is called only with entries: an empty list would still add one null
            // section in the adapter.
            if (list != null && list.size() > 0) {
                TransactionCreditedAdapter adapter = new TransactionCreditedAdapter(getActivity());
                rvTransaction.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                rvTransaction.setAdapter(adapter);
                adapter.setPeople(list);
            } else {
                rvTransaction.setVisibility(View.GONE);
                txtNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }
}
