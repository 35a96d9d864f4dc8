/*
 * Binds the activity's views after its layout is set: each required view is looked up in the
 * source by id and cast into the target's field, and the add and back views get debouncing click
 * listeners that call onAddUser and onBack. unbind later clears the four fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class UserPermissionsActivity2$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.UserPermissionsActivity2> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
		target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
		view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
		view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
		target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
		// One lookup serves both the field and the click handler, so the description names both
		// for the missing-view error.
		view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'onAddUser'");
		target.tv_right_txt = finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View clicked
			) {
				target.onAddUser();
			}
		});
		// The back view has no field, so unbind has nothing to clear for it.
		view = finder.findRequiredView(source, R.id.iv_left_back, "method 'onBack'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View clicked
			) {
				target.onBack();
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.rvData = null;
		target.refreshLayout = null;
		target.title_name = null;
		target.tv_right_txt = null;
	}
}
