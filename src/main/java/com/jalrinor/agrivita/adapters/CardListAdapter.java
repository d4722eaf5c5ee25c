/*
 * Lists saved payment cards in a RecyclerView, one row per card, showing the card number, a brand
 * icon and an expiry line, with a radio button that marks a single selected row. Tapping a row
 * stores its position in lastSelectedPosition, rebinds every row so only that row stays checked,
 * and passes the card to Session with a false flag. Tapping a row's delete text passes that card
 * to Session with a true flag. Rows are read by position from the list given to the constructor.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.cardListModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;

import java.util.ArrayList;

public class CardListAdapter extends BaseAdapter<Response, CardListAdapter.MyViewHolder> {


    private Activity mActivity;

    ArrayList<Response> mCardList;
    /**
     * -1 matches no adapter position, so no radio button is checked until the user taps a row.
     */
    private int lastSelectedPosition = -1;

    public CardListAdapter(Activity activity, ArrayList<Response> mCardList) {
        super(activity, mCardList);
        this.mCardList = mCardList;
        this.mActivity = activity;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_cards_lis, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {



        final Response detail = mCardList.get(position);

        // A null or empty number is written as empty text, so a reused row never keeps the number
        // of the card it showed before.
        if(detail.getCardNumber() != null && !detail.getCardNumber().isEmpty()) {
            holder.mTvCard.setText(detail.getCardNumber());
        } else {
            holder.mTvCard.setText("");
        }

        // The brand match ignores case, and any other brand, including null, gets the generic card
        // icon.
        if(detail.getBrand() != null && detail.getBrand().equalsIgnoreCase("VISA")){
            holder.mIvCard.setImageResource(R.drawable.visa_icon);
        }else if(detail.getBrand() != null && detail.getBrand().equalsIgnoreCase("MASTERCARD")){
            holder.mIvCard.setImageResource(R.drawable.mastercard_icon);
        }else {
            holder.mIvCard.setImageResource(R.drawable.othercard_icon);
        }

        String month = "";
        String expTime = "";

        // The first two characters go to month and the next two to expTime. For "0827", month is
        // "08" and expTime is "27", and the line reads the expire label, a space, then "27/08".
        // With no date both stay empty and only "/" follows the label.
        if(detail.getExpDate() != null && !detail.getExpDate().isEmpty()){
            month = detail.getExpDate().substring(0,2);
            expTime = detail.getExpDate().substring(2,4);
        }

        holder.mTvExpire.setText(mActivity.getResources().getString(R.string.txt_expire)+" "+expTime+"/"+month);


        // The check state is set on every bind, not only on selection, because a reused holder
        // would otherwise keep its old check.
        holder.mRbSelected.setChecked(lastSelectedPosition == position);

        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Session.getSelectCardInterface(detail,true);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mCardList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mllComplete;
        private TextView mTvDelete,mTvCard,mTvExpire;
        private ImageView mIvCard;
        private RadioButton mRbSelected;



        public MyViewHolder(View view) {
            super(view);


            this.mTvDelete = view.findViewById(R.id.txt_delete);
            this.mTvCard = view.findViewById(R.id.tv_card);
            this.mTvExpire = view.findViewById(R.id.tvExpire);
            this.mIvCard = view.findViewById(R.id.iv_card);


            mRbSelected = view.findViewById(R.id.rb_address);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // The position is read at click time so the right card is used even after rows
                    // move. notifyDataSetChanged then rebinds all rows, which clears the
                    // previously checked one.
                    lastSelectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                    Session.getSelectCardInterface(mCardList.get(pos),false);
                }
            });
        }
    }
}
