/*
 * Assigns each of MainActivity's view fields from its layout with one lookup per field, casting
 * each view to the field's declared type, and unbind clears them again. No click listeners are
 * attached here, so no views are stored and unbind only nulls fields. Every lookup uses
 * findRequiredView or findRequiredViewAsType. A layout that lacks one of these ids, or holds a
 * view of an incompatible type, therefore fails during construction rather than leaving a field
 * null.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrinor.agrivita.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which marks the binding as
   * cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, through its decor view, for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it. A missing id or an incompatible
    // type throws, with the quoted field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayoutMain = Utils.findRequiredViewAsType(source, R.id.frame_layout_main, "field 'frameLayoutMain'", FrameLayout.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    target.flEditProfile = Utils.findRequiredViewAsType(source, R.id.fl_edit_profile, "field 'flEditProfile'", FrameLayout.class);
    // ll_whatsup is bound as a FrameLayout, so the view with that id must be a FrameLayout or a
    // subclass of it.
    target.ll_whatsup = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'll_whatsup'", FrameLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.rlSticky = Utils.findRequiredViewAsType(source, R.id.rl_sticky, "field 'rlSticky'", RelativeLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.txtTotalItem = Utils.findRequiredViewAsType(source, R.id.txt_total_item, "field 'txtTotalItem'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tvTotalAmount'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.llFd = Utils.findRequiredViewAsType(source, R.id.ll_fd, "field 'llFd'", LinearLayout.class);
    // This field is bound without a cast, so R.id.view may be any View type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivYouTube = Utils.findRequiredViewAsType(source, R.id.iv_you_tube, "field 'ivYouTube'", CircleImageView.class);
    target.llSocialLink = Utils.findRequiredViewAsType(source, R.id.ll_social_link, "field 'llSocialLink'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    // Nulling every bound field drops the activity's references to its layout's views.
    target.toolbar = null;
    target.frameLayoutMain = null;
    target.lvMenu = null;
    target.drawerLayout = null;
    target.llMain = null;
    target.ivLogo = null;
    target.txtNotificationCount = null;
    target.flNotification = null;
    target.flEditProfile = null;
    target.ll_whatsup = null;
    target.ivCart = null;
    target.tvShoppingCart = null;
    target.flShoppingCart = null;
    target.llNotificationChat = null;
    target.tvSubTotal = null;
    target.rlSticky = null;
    target.appBar = null;
    target.rootLayout = null;
    target.txtTotalItem = null;
    target.tvTotalAmount = null;
    target.txtTotalPrice = null;
    target.llFd = null;
    target.view = null;
    target.ivYouTube = null;
    target.llSocialLink = null;
  }
}
