package com.jalrinor.agrivita.fragments;

import com.jalrinor.agrivita.Models.TransactionHistotyModel.Debit;
import com.jalrinor.agrivita.Models.TransactionHistotyModel.TransactionDetail;
import com.jalrinor.agrivita.adapters.TransactionDebitedAdapter;

import java.util.List;

/**
 * Debited tab of the wallet: the debit entries of the transaction history in one sticky section
 * per month, or the no-data text when there are none.
 */
public class DebitedFragment extends TransactionFragment<Debit, TransactionDebitedAdapter> {

    @Override
    protected List<Debit> getEntries(TransactionDetail detail) {
        return detail.getDebit();
    }

    @Override
    protected TransactionDebitedAdapter newAdapter() {
        return new TransactionDebitedAdapter(getActivity());
    }

    @Override
    protected void setEntries(TransactionDebitedAdapter adapter, List<Debit> list) {
        adapter.setPeople(list);
    }
}
