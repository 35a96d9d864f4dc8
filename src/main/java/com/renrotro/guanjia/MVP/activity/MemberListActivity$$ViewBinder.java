/*
 * Connects the views of a MemberListActivity layout to the activity's fields, and sends taps on
 * the back icon and the right-hand text to its click method. bind looks up each id in the source
 * through the finder, casts the view to the field's type and assigns it. unbind clears the same
 * eight fields so the activity stops referring to those views. bind has to run before the activity
 * reads any of these fields; onCreate does this by calling ButterKnife.bind right after
 * setContentView.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.Toolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberListActivity$$ViewBinder<T extends MemberListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the layout; the
    // description string names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach target.click,
    // so a quick double tap on back is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName'"), R.id.tv_titleName, "field 'tvTitleName'");
    // One lookup serves both purposes: the same view object is stored in tvRightTxt and also gets
    // the click listener.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'click'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.edtInput = finder.castView(finder.findRequiredView(source, R.id.edt_input, "field 'edtInput'"), R.id.edt_input, "field 'edtInput'");
    target.lvData = finder.castView(finder.findRequiredView(source, R.id.lv_data, "field 'lvData'"), R.id.lv_data, "field 'lvData'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay attached to the views.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.edtInput = null;
    target.lvData = null;
    target.refreshLayout = null;
    target.llBottom = null;
  }
}
