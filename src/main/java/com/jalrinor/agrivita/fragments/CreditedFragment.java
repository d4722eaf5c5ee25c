package com.jalrinor.agrivita.fragments;

import com.jalrinor.agrivita.Models.TransactionHistotyModel.Credit;
import com.jalrinor.agrivita.Models.TransactionHistotyModel.TransactionDetail;
import com.jalrinor.agrivita.adapters.TransactionCreditedAdapter;

import java.util.List;

/**
 * Credited tab of the wallet: the credit entries of the transaction history in one sticky section
 * per month, or the no-data text when there are none.
 */
public class CreditedFragment extends TransactionFragment<Credit, TransactionCreditedAdapter> {

    @Override
    protected List<Credit> getEntries(TransactionDetail detail) {
        return detail.getCredit();
    }

    @Override
    protected TransactionCreditedAdapter newAdapter() {
        return new TransactionCreditedAdapter(getActivity());
    }

    @Override
    protected void setEntries(TransactionCreditedAdapter adapter, List<Credit> list) {
        adapter.setPeople(list);
    }
}
