/*
 * Binds feed posts into cards showing a title, a caption, a counter, a media preview and a video
 * marker, and hands a tapped post to Session. The first media entry decides both the counter and
 * the preview. A video shows its view count and thumbnail, and anything else shows the like count
 * and the media URL itself. The post's own type sets the video marker first, and a non-video first
 * media entry then hides it again. Rows are reused, so every branch sets text and visibility
 * explicitly.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalrinor.agrivita.Models.feedsModel.Datum;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;

import java.util.ArrayList;

public class FeedsAdapter extends BaseAdapter<Datum, FeedsAdapter.MyViewHolder> {
    ArrayList<Datum> mFeedList;
    Activity mActivity;

    public FeedsAdapter(Activity activity, ArrayList<Datum> mFeedList) {
        super(activity, mFeedList);
        this.mFeedList = mFeedList;
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpater_feeds, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final Datum data = mFeedList.get(position);
        holder.mTvTitle.setText(data.getTitle());
        holder.mTvDescription.setText(data.getCaption());

        // Counter choice, for example: a post whose first media item has type "video" in any
        // letter case and 120 views shows "120 " followed by the views text. A post with no media,
        // or with a non-video first item, shows its like count with the likes text instead.
        if (data.getMediaUrl() != null && data.getMediaUrl().size() > 0 && data.getMediaUrl().get(0).getType().equalsIgnoreCase("video"))
            holder.mTvViews.setText(data.getViews() + " " + mActivity.getResources().getString(R.string.txt_views));
        else
            holder.mTvViews.setText(data.getLikes() + " " + mActivity.getResources().getString(R.string.txt_likes));

        // This sets the marker's starting state from the post type: "image" hides it, and any
        // other type shows it.
        if (data.getType().equalsIgnoreCase("image"))
            holder.mIvVideo.setVisibility(View.GONE);
        else
            holder.mIvVideo.setVisibility(View.VISIBLE);


        // With no media, the preview is hidden so a recycled card never keeps the previous post's
        // picture.
        if (mFeedList.get(position).getMediaUrl() != null && mFeedList.get(position).getMediaUrl().size() > 0) {
            holder.mIvCard.setVisibility(View.VISIBLE);
            if (data.getMediaUrl().get(0).getType().equalsIgnoreCase("video")) {
                // Video thumbnails are requested at a 640 by 640 target size and fitted within it.
                // Both loads cache on disk with DiskCacheStrategy.ALL, skip animation, and fall
                // back to the app icon on error.
                Glide.with(mActivity).load(mFeedList.get(position).getMediaUrl().get(0).getThumbnail())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .dontAnimate()
                        .override(640, 640)
                        .error(R.mipmap.app_icon)
                        .into(holder.mIvCard);
            } else {
                Glide.with(mActivity).load(mFeedList.get(position).getMediaUrl().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .dontAnimate()
                        .error(R.mipmap.app_icon)
                        .into(holder.mIvCard);
                // This overrides the marker set earlier: a post whose type is not "image", but
                // whose first media item is not a video, ends up with no video marker.
                holder.mIvVideo.setVisibility(View.GONE);
            }
        } else {
            holder.mIvCard.setVisibility(View.GONE);
        }

        holder.cvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post is fetched again by the position captured at bind time and passed to
                // Session.getFeedDetailInterface.
                Session.getFeedDetailInterface(mFeedList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return mFeedList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvViews;
        private TextView mTvTitle;
        private TextView mTvDescription;
        private ImageView mIvCard;
        private ImageView mIvVideo;
        CardView cvComplete;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvViews = itemView.findViewById(R.id.tv_views);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvDescription = itemView.findViewById(R.id.tv_description);
            mIvCard = itemView.findViewById(R.id.iv_notification);
            mIvVideo = itemView.findViewById(R.id.iv_video);
            cvComplete = itemView.findViewById(R.id.cv_another_card);
        }
    }
}
