package com.jalrinor.agrivita.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrinor.agrivita.Models.TransactionHistotyModel.TransactionDetail;
import com.jalrinor.agrivita.Models.TransactionHistotyModel.TransactionHistoryResponse;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseFragment;

import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A tab of the wallet's transaction history (CreditedFragment, DebitedFragment): its entries in
 * one sticky section per month, or the no-data text when there are none. The tab picks its
 * entries and its adapter.
 */
public abstract class TransactionFragment<E, A extends SectioningAdapter> extends BaseFragment {

    @BindView(R.id.rv_transaction)
    RecyclerView rvTransaction;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    /**
     * The tab's entries of the history.
     */
    protected abstract List<E> getEntries(TransactionDetail detail);

    protected abstract A newAdapter();

    protected abstract void setEntries(A adapter, List<E> list);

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
            List<E> list = historyResponse.getResponse() != null ? getEntries(historyResponse.getResponse()) : null;
            // An empty list shows the no-data text instead of the adapter.
            if (list != null && list.size() > 0) {
                A adapter = newAdapter();
                rvTransaction.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                rvTransaction.setAdapter(adapter);
                setEntries(adapter, list);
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
