/*
 * Connects a MineFragment to its inflated layout. bind looks up each required view in source by
 * resource id, stores nine of them in the fragment's fields, and attaches click listeners that
 * forward to the fragment's handler methods. The head view is both stored and clickable. The other
 * clickable rows are only wired to handlers and never kept. unbind clears only the fields that
 * bind set, and the listeners stay on the views.
 */
package com.renrotro.guanjia.MVP.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

/**
 * Generic over T, so the same binder also serves subclasses of MineFragment; the fields and
 * handlers it touches must stay non-private in MineFragment for this class to reach them.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt'");
    target.tv_right_txt = finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    view = finder.findRequiredView(source, R.id.ly_login1, "field 'ly_login1'");
    target.ly_login1 = finder.castView(view, R.id.ly_login1, "field 'ly_login1'");
    view = finder.findRequiredView(source, R.id.ly_login2, "field 'ly_login2'");
    target.ly_login2 = finder.castView(view, R.id.ly_login2, "field 'ly_login2'");
    view = finder.findRequiredView(source, R.id.tv_shop_phone, "field 'tv_shop_phone'");
    target.tv_shop_phone = finder.castView(view, R.id.tv_shop_phone, "field 'tv_shop_phone'");
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tv_shopname'");
    target.tv_shopname = finder.castView(view, R.id.tv_shopname, "field 'tv_shopname'");
    view = finder.findRequiredView(source, R.id.iv_shop_logo, "field 'iv_shop_logo'");
    target.iv_shop_logo = finder.castView(view, R.id.iv_shop_logo, "field 'iv_shop_logo'");
    // The description names both a field and a method because this one view is stored and also
    // gets a click handler.
    view = finder.findRequiredView(source, R.id.head, "field 'head' and method 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap runs head() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head();
      }
    });
    // From here on, views are looked up only to attach handlers; no field keeps them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ly_user_change_shop, "method 'onChangeShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeShop();
      }
    });
    view = finder.findRequiredView(source, R.id.yinxiao, "method 'yinxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinxiao();
      }
    });
    view = finder.findRequiredView(source, R.id.yunfei, "method 'yunfei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yunfei();
      }
    });
    view = finder.findRequiredView(source, R.id.guangao, "method 'guangao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guangao();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_user_shop_setting, "method 'onShopSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_user_goods_ass, "method 'onGoodsAss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodsAss();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_user_yuangong_management, "method 'onYuanGongManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYuanGongManagement();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_user_gongying_management, "method 'onSupplierManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupplierManagement();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_user_remark, "method 'onRemakeManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemakeManagement();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_user_ask, "method 'onkefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onkefu();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_user_goods_share, "method 'onShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_user_store, "method 'onMendian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMendian();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling these drops the fragment's references to a destroyed view hierarchy; the click
    // listeners set in bind remain on those views.
    target.img_back = null;
    target.tv_title_name = null;
    target.tv_right_txt = null;
    target.ly_login1 = null;
    target.ly_login2 = null;
    target.tv_shop_phone = null;
    target.tv_shopname = null;
    target.iv_shop_logo = null;
    target.head = null;
  }
}
