package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalrinor.agrivita.Models.notificationModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Utils;

import java.util.ArrayList;

public class NotificationAdapter extends BaseAdapter<Response, NotificationAdapter.MyViewHolder> {
    /**
     * The same list that was passed to the superclass. Binding and counting both read from this
     * field.
     */
    ArrayList<Response> mNotificationList;
    Activity mActivity;

    public NotificationAdapter(Activity context, ArrayList<Response> blogList) {
        super( context, blogList );
        mNotificationList = blogList;
        mActivity = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvNotificationName;
        private TextView mTvTime;
        private ImageView mIvCard;
        private TextView tvClickableLink;



        public MyViewHolder(View view) {
            super( view );
            tvClickableLink = (TextView) view.findViewById( R.id.tvClickableLink );
            mTvNotificationName = (TextView) view.findViewById( R.id.tv_notification_detail );
            mTvTime = (TextView) view.findViewById( R.id.tv_time );
            mIvCard = (ImageView) view.findViewById( R.id.iv_notification );
        }

    }


    @Override
    public NotificationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        View itemView = LayoutInflater.from( parent.getContext() )
                .inflate(R.layout.adapter_notification, parent, false);

        return new NotificationAdapter.MyViewHolder( itemView );
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Response bean = mNotificationList.get( position );
        holder.mTvNotificationName.setText( bean.getMessage() );
        // The date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ssZZZZ into a timestamp, which
        // Utils.getTimeAgo turns into relative text.
        holder.mTvTime.setText( Utils.getTimeAgo( Utils.getTimestamp( bean.getDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZ" ) ) );
        // The image is shown only for a non-null path that is not empty after trimming. Glide
        // loads it by appending the path to a fixed base URL, caches on disk with ALL, skips the
        // fade, and falls back to the app icon on error.
        if (mNotificationList.get(position).getImage() != null && !mNotificationList.get(position).getImage().trim().equalsIgnoreCase("")) {
            holder.mIvCard.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load("https://images.example/" + mNotificationList.get(position).getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .dontAnimate()
                    .error(R.mipmap.app_icon)
                    .into(holder.mIvCard);
        } else {
            holder.mIvCard.setVisibility(View.GONE);
        }

        // The link row appears for any non-null, non-empty link. Unlike the image check, there is
        // no trim here, so whitespace still counts as a link.
        if (mNotificationList.get(position).getLink() != null &&
                !mNotificationList.get(position).getLink().equals("")) {
            holder.tvClickableLink.setVisibility(View.VISIBLE);
            holder.tvClickableLink.setText(mNotificationList.get(position).getLink());
        } else {
            holder.tvClickableLink.setVisibility(View.GONE);
        }

        holder.tvClickableLink.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + mNotificationList.get(position).getLink()));
                        mActivity.startActivity(browserIntent);
                    }
                }
        );
    }

    /**
     * The count comes from the same list binding reads, so the two always agree.
     */
    @Override
    public int getItemCount() {
        return mNotificationList.size();
    }
}
