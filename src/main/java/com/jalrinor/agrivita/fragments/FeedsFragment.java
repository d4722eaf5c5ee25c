/*
 * Shows a paged feed list in a RecyclerView, requesting the first page with an empty token and
 * later pages when a downward scroll reaches the last item. afterCreate registers the fragment
 * with Session as the feed-detail callback, builds the adapter over the shared list, attaches the
 * scroll listener and fires the first request. Each FeedsModel response appends its items to that
 * list and stores the next token in mPagination. The loading flag blocks further page requests
 * until a response with data or a failure clears it. afterCreate uses the bound views, so
 * ButterKnife binding in onCreateView must already have run.
 */
package com.jalrinor.agrivita.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrinor.agrivita.Models.FeedsDataModel;
import com.jalrinor.agrivita.Models.feedsModel.Datum;
import com.jalrinor.agrivita.Models.feedsModel.FeedsModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.FeedsVideoActivity;
import com.jalrinor.agrivita.adapters.FeedsAdapter;
import com.jalrinor.agrivita.base.BaseFragment;
import com.jalrinor.agrivita.engine.GetFeedDetailInterface;
import com.jalrinor.agrivita.utils.Session;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FeedsFragment extends BaseFragment implements GetFeedDetailInterface, View.OnScrollChangeListener {


   @BindView(R.id.rv_feeds)
   RecyclerView rvNotification;
   @BindView(R.id.txt_no_data)
   TextView txtNoData;
   Unbinder unbinder;
   /**
    * Backing list handed to the adapter; responses append to this same instance and then call
    * notifyDataSetChanged, so replacing it with a new list would leave the adapter showing the old
    * one.
    */
   ArrayList<Datum> list;
   ArrayList<FeedsDataModel> feedsList;

   private boolean isNoMore;
   /**
    * Token for the next page, taken from the last non-empty response; while it is null or empty a
    * scroll to the end requests nothing.
    */
   private String mPagination;
   private LinearLayoutManager layoutManager;
   private FeedsAdapter adapter;

   /**
    * Set when a scroll reaches the end and cleared by a response with data or by a failure; while
    * set, further end-of-list scrolls are ignored.
    */
   private boolean loading;
   private int visibleItemCount;
   private int totalItemCount;
   private int pastVisiblesItems;
   private List<Datum> mListData;
   @BindView(R.id.ll_list)
   LinearLayout llList;

   private int dotsCountNextOrder;
   private ImageView[] dotsNextOrder;

   boolean isLoading = false;

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_feeds;
   }

   @Override
   protected void afterCreate(Bundle savedInstanceState) {

      // Registers this fragment with Session as the GetFeedDetailInterface, so item selections
      // arrive in getFeedsDetail.
      Session.setGetFeedDetailInterface(this);

      list = new ArrayList<>();

      layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
      rvNotification.setLayoutManager(layoutManager);
      rvNotification.setItemAnimator(new DefaultItemAnimator());
      rvNotification.setNestedScrollingEnabled(false);
      adapter = new FeedsAdapter(getActivity(), list);

      implementScrollListener();
      rvNotification.setAdapter(adapter);
      // An empty token asks the API for the first page.
      hitApi(getApiInterFace().getFeeds(""));
   }

   private void implementScrollListener() {
      rvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            if (dy > 0) //check for scroll down
            {
               visibleItemCount = layoutManager.getChildCount();
               totalItemCount = layoutManager.getItemCount();
               pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

               if (!loading) {
                  // The end is reached when the first visible position plus the visible count
                  // covers every item, e.g. first visible 7, 3 visible, 10 items gives 7 + 3 = 10
                  // >= 10, which triggers a load.
                  if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                     loading = true;
                     Log.e("loadmore","loadmore");
                     // load the next page when the server returned a pagination token
                     if (mPagination != null && mPagination.length() > 0)
                        hitApi(getApiInterFace().getFeeds(mPagination));
                  }
               }
            }
         }
      });
   }

   @Override
   protected <T> void onApiResponse(Response<T> response) {

      if (response.body() instanceof FeedsModel) {
         FeedsModel feedsModel = (FeedsModel) response.body();
         // A page with data replaces the token, appends the items and hides the empty text; a
         // response with null getResponse falls through to the empty-list branch.
         if (feedsModel.getResponse() != null && feedsModel.getResponse().getData().size() > 0) {
            mPagination = feedsModel.getResponse().getPagination();
            mListData = feedsModel.getResponse().getData();
            rvNotification.setVisibility(View.VISIBLE);
            list.addAll(feedsModel.getResponse().getData());
            adapter.notifyDataSetChanged();
            txtNoData.setVisibility(View.GONE);
            loading = false;
         } else if (list.isEmpty()) {
            txtNoData.setVisibility(View.VISIBLE);
            rvNotification.setVisibility(View.GONE);
            if (feedsModel.getResponse() != null) {
               list.addAll(feedsModel.getResponse().getData());
            }
            adapter.notifyDataSetChanged();
         }
      }
   }

   @Override
   protected <T> void onApiFail(Call<T> call, Throwable t) {
      // Clearing the flag lets the next scroll to the end try the request again.
      loading = false;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, savedInstanceState);
      unbinder = ButterKnife.bind(this, view);
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Unbinding nulls the bound view fields, so they stay null until the view is created and
      // bound again.
      unbinder.unbind();
   }

   @Override
   public void getFeedsDetail(Datum datum) {
      // putExtra with a Datum compiles only because Datum is Parcelable or Serializable; the
      // receiving activity reads it under "FEEDS_DATA".
      startActivity(new Intent (getActivity(), FeedsVideoActivity.class).putExtra("FEEDS_DATA", datum));
   }

   @Override
   public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

      if (scrollY > 0) //check for scroll down
      {
         visibleItemCount = layoutManager.getChildCount();
         totalItemCount = layoutManager.getItemCount();
         pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

         if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
            loading = true;
            Log.e("loadmore","loadmore");
         }
      }
   }
}
