/*
 * Binds StockListActivity's views: bind looks up nine required ids in turn, casts each into the
 * matching activity field, and gives the back view a debouncing listener that calls click with the
 * tapped view. findRequiredView fails with the quoted description when an id is missing, and
 * castView fails when a view is not of its field's type, for example when ll_back is not an
 * ImageView. unbind sets every bound field back to null.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.Toolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StockListActivity$$ViewBinder<T extends StockListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view serves as both field and click target, so it is looked up once and its description
    // names both uses.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.ll_back, "field 'imgBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_input, "field 'edtInput'");
    target.edtInput = finder.castView(view, R.id.edt_input, "field 'edtInput'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The two summary labels receive the stock totals after each successful page load.
    view = finder.findRequiredView(source, R.id.tv_kczxsj, "field 'tvKczxsj'");
    target.tvKczxsj = finder.castView(view, R.id.tv_kczxsj, "field 'tvKczxsj'");
    view = finder.findRequiredView(source, R.id.tv_kczcb, "field 'tvKczcb'");
    target.tvKczcb = finder.castView(view, R.id.tv_kczcb, "field 'tvKczcb'");
  }

  /**
   * Only the fields are cleared; the listener on ll_back stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.edtInput = null;
    target.lvData = null;
    target.refreshLayout = null;
    target.tvKczxsj = null;
    target.tvKczcb = null;
  }
}
