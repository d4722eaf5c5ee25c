/*
 * Binds the home screen's views onto a HomeFragment and wires four of them as clickable: the
 * user-name row, the call row, the wallet row and the refresh-balance icon. The constructor looks
 * up each id in the inflated view. For the clickable ones it keeps the raw View, so unbind can
 * later detach the listener, and installs a debouncing listener that forwards to the target's
 * onViewClicked. unbind nulls every bound field on the target, then removes the four listeners,
 * and it may run only once per instance.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.ExpandableHeightGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Raw references to the four clickable views, held only so unbind can remove their click
   * listeners; they are not fields of the target.
   */
  private View llUserNameView;
  private View llCallView;
  private View llWalletView;
  private View ivRefreshBalView;

  /**
   * The target is final so the anonymous click listeners below can capture it and call
   * onViewClicked on it.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view: it is first found untyped, then cast for the field,
    // and the same object gets the listener.
    View view;
    target.llChangeOrder = Utils.findRequiredViewAsType(source, R.id.ll_change_order, "field 'llChangeOrder'", LinearLayout.class);
    target.llNextDeliveryView = Utils.findRequiredViewAsType(source, R.id.ll_next_delivery_view, "field 'llNextDeliveryView'", LinearLayout.class);
    target.llRecomandItems = Utils.findRequiredViewAsType(source, R.id.ll_recomand_items, "field 'llRecomandItems'", LinearLayout.class);
    target.txtNoDriverFound = Utils.findRequiredViewAsType(source, R.id.txt_no_driver_found, "field 'txtNoDriverFound'", TextView.class);
    // The description string names both the field and the method so a missing id reports which
    // binding failed; findRequiredView throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.ll_user_name, "field 'llUserName' and method 'onViewClicked'");
    // castView throws if the view under this id is not a LinearLayout, so changing the view type
    // in the layout needs a matching field type.
    target.llUserName = Utils.castView(view, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    llUserNameView = view;
    // ButterKnife's debouncing listener suppresses a rapid repeat click, so a double tap does not
    // reach onViewClicked twice in quick succession. All four clickable views call the same
    // method, and the passed view is the only thing telling them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMilkmanDetail = Utils.findRequiredViewAsType(source, R.id.ll_milkmanDetail, "field 'llMilkmanDetail'", LinearLayout.class);
    target.llNewUsr = Utils.findRequiredViewAsType(source, R.id.ll_new_usr, "field 'llNewUsr'", LinearLayout.class);
    target.txtNoCategory = Utils.findRequiredViewAsType(source, R.id.txt_no_category, "field 'txtNoCategory'", TextView.class);
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'cvAddress'", CardView.class);
    target.llTabView = Utils.findRequiredViewAsType(source, R.id.ll_tab_view, "field 'llTabView'", LinearLayout.class);
    target.llMainView = Utils.findRequiredViewAsType(source, R.id.ll_main_view, "field 'llMainView'", LinearLayout.class);
    target.gridViewMysubscriptions = Utils.findRequiredViewAsType(source, R.id.gridView_mysubscriptions, "field 'gridViewMysubscriptions'", ExpandableHeightGridView.class);
    // The layout id name differs from the field name; both must stay in step when either is
    // renamed.
    target.vpBanners = Utils.findRequiredViewAsType(source, R.id.vp_topSalons, "field 'vpBanners'", ViewPager.class);
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'mPagerIndicator'", LinearLayout.class);
    target.rlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_viewPager, "field 'rlViewPager'", RelativeLayout.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
    target.cvBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cvBanner'", CardView.class);
    target.txtWallet = Utils.findRequiredViewAsType(source, R.id.txt_wallet, "field 'txtWallet'", TextView.class);
    target.tvAddMoney = Utils.findRequiredViewAsType(source, R.id.tv_addMoney, "field 'tvAddMoney'", TextView.class);
    target.tvAllTransactions = Utils.findRequiredViewAsType(source, R.id.tv_allTransactions, "field 'tvAllTransactions'", TextView.class);
    target.llMainImg = Utils.findRequiredViewAsType(source, R.id.ll_main_img, "field 'llMainImg'", LinearLayout.class);
    target.llNextOrder = Utils.findRequiredViewAsType(source, R.id.ll_next_order, "field 'llNextOrder'", LinearLayout.class);
    target.llFav = Utils.findRequiredViewAsType(source, R.id.ll_fav, "field 'llFav'", LinearLayout.class);
    target.cvFav = Utils.findRequiredViewAsType(source, R.id.cv_fav, "field 'cvFav'", CardView.class);
    // The wallet row is a bound field and also a click source, with the same lookup, cast and
    // listener steps as the user-name row.
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtShop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'txtShop'", TextView.class);
    target.sScroll = Utils.findRequiredViewAsType(source, R.id.sScroll, "field 'sScroll'", ScrollView.class);
    // The refresh icon is cast to ImageView and, like the rows above, forwards its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivRefreshBal, "field 'ivRefreshBal' and method 'onViewClicked'");
    target.ivRefreshBal = Utils.castView(view, R.id.ivRefreshBal, "field 'ivRefreshBal'", ImageView.class);
    ivRefreshBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFavProduct = Utils.findRequiredViewAsType(source, R.id.rv_fav_product, "field 'rvFavProduct'", RecyclerView.class);
    target.txtAmout = Utils.findRequiredViewAsType(source, R.id.txt_amout, "field 'txtAmout'", TextView.class);
    target.txtDelieveryDate = Utils.findRequiredViewAsType(source, R.id.txt_delievery_date, "field 'txtDelieveryDate'", TextView.class);
    target.txtWalletBal = Utils.findRequiredViewAsType(source, R.id.txt_wallet_bal, "field 'txtWalletBal'", TextView.class);
    target.txtSalesName = Utils.findRequiredViewAsType(source, R.id.txt_sales_name, "field 'txtSalesName'", TextView.class);
    target.txtFav = Utils.findRequiredViewAsType(source, R.id.txt_fav, "field 'txtFav'", TextView.class);
    target.vpNextOrder = Utils.findRequiredViewAsType(source, R.id.vp_next_order, "field 'vpNextOrder'", ViewPager.class);
    target.mPagerIndicatorNextOrder = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDotsNextOrder, "field 'mPagerIndicatorNextOrder'", LinearLayout.class);
    target.rlViewPagerNextOder = Utils.findRequiredViewAsType(source, R.id.rl_viewPager_next_order, "field 'rlViewPagerNextOder'", RelativeLayout.class);
    target.viewPagerIndicatorNextOrder = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicatorNextOrder, "field 'viewPagerIndicatorNextOrder'", RelativeLayout.class);
    target.cvNextOrder = Utils.findRequiredViewAsType(source, R.id.cv_next_order, "field 'cvNextOrder'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so a second unbind fails the null check above
    // rather than running again.
    this.target = null;

    target.llChangeOrder = null;
    target.llNextDeliveryView = null;
    target.llRecomandItems = null;
    target.txtNoDriverFound = null;
    target.llUserName = null;
    target.llCall = null;
    target.llMilkmanDetail = null;
    target.llNewUsr = null;
    target.txtNoCategory = null;
    target.cvAddress = null;
    target.llTabView = null;
    target.llMainView = null;
    target.gridViewMysubscriptions = null;
    target.vpBanners = null;
    target.mPagerIndicator = null;
    target.rlViewPager = null;
    target.viewPagerIndicator = null;
    target.cvBanner = null;
    target.txtWallet = null;
    target.tvAddMoney = null;
    target.tvAllTransactions = null;
    target.llMainImg = null;
    target.llNextOrder = null;
    target.llFav = null;
    target.cvFav = null;
    target.llWallet = null;
    target.txtShop = null;
    target.sScroll = null;
    target.ivRefreshBal = null;
    target.rvFavProduct = null;
    target.txtAmout = null;
    target.txtDelieveryDate = null;
    target.txtWalletBal = null;
    target.txtSalesName = null;
    target.txtFav = null;
    target.vpNextOrder = null;
    target.mPagerIndicatorNextOrder = null;
    target.rlViewPagerNextOder = null;
    target.viewPagerIndicatorNextOrder = null;
    target.cvNextOrder = null;

    // Removing the listeners drops their references to the target, and nulling the stored views
    // releases the view hierarchy from this binding object.
    llUserNameView.setOnClickListener(null);
    llUserNameView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    ivRefreshBalView.setOnClickListener(null);
    ivRefreshBalView = null;
  }
}
