/*
 * Connects a ScanResultActivity to its views. bind looks up each required view by id in source and
 * casts it into the matching field of target. It also puts debounced click listeners on the return
 * icon and both buttons, and all three forward the clicked view to target.OnClick. unbind clears
 * the three view fields but leaves the listeners attached.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class ScanResultActivity$$ViewBinder<T extends ScanResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field or method, when the id is absent, so every
    // id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.activity_scan_result_rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.activity_scan_result_rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.activity_scan_result_edt_input, "field 'edtInput'");
    target.edtInput = finder.castView(view, R.id.activity_scan_result_edt_input, "field 'edtInput'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches OnClick once.
    view = finder.findRequiredView(source, R.id.iv_title_return, "method 'OnClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_scan_result_btn1, "method 'OnClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_scan_result_btn2, "method 'OnClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rvData = null;
    target.tvTitleName = null;
    target.edtInput = null;
  }
}
