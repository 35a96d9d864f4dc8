/*
 * Binds the list screen's views into the activity's fields by resource id and sends taps on eight
 * of them to the activity's click method. bind finds each view through the finder, casts it to the
 * field's type and assigns it, then attaches a listener; unbind clears the same eleven fields. The
 * activity's ButterKnife.bind call in onCreate runs bind after the layout is set, so every id
 * listed here must exist in that layout.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.Toolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodListActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.GoodListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the view just found so its listener can be attached after the cast; it is reused for
    // each clickable view in turn.
    View view;
    // The quoted text names the field and method that need this view, and it appears in the error
    // raised when the layout has no such id.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops a tap that arrives before the previous tap has been handled
    // on the main thread, then forwards to click, which picks its action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Same pattern as above: each of the following clickable views is found, cast into its field
    // and given its own debouncing listener that calls click.
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'click'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mendian, "field 'tv_mendian' and method 'click'");
    target.tv_mendian = finder.castView(view, R.id.tv_mendian, "field 'tv_mendian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wangdian, "field 'tvWangdain' and method 'click'");
    target.tvWangdain = finder.castView(view, R.id.tv_wangdian, "field 'tvWangdain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'click'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_addgoods, "field 'imgAddgoods' and method 'click'");
    target.imgAddgoods = finder.castView(view, R.id.img_addgoods, "field 'imgAddgoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // toolbar, lvData and refreshLayout are only assigned; they get no listener here.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'click'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'click'");
    target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.lvData = finder.castView(finder.findRequiredView(source, R.id.lv_data, "field 'lvData'"), R.id.lv_data, "field 'lvData'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the activity no longer holds references to the views after
    // unbinding.
    target.imgBack = null;
    target.tvAll = null;
    target.tv_mendian = null;
    target.tvWangdain = null;
    target.imgSearch = null;
    target.imgAddgoods = null;
    target.toolbar = null;
    target.tvType = null;
    target.tvClassify = null;
    target.lvData = null;
    target.refreshLayout = null;
  }
}
