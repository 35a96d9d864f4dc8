/*
 * Connects the activity's layout to its fields and click handlers through ButterKnife's Finder.
 * bind looks up six views and stores them in the target's fields. It then attaches a debouncing
 * click listener to ten views: img_back calls onBack, img_right calls onChooseTime, and the other
 * eight pass the clicked view to onClick, which tells them apart by id. unbind clears the six
 * fields and leaves the listeners on the views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class ChongZhiJiLuActivity$$ViewBinder<T extends ChongZhiJiLuActivity> implements ButterKnife.ViewBinder<T> { 
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) { 
		View view;
		// findRequiredView throws if the id is absent from source, and the quoted text names the
		// field in that error, so a layout missing any of these ids fails at bind time rather than
		// later with a null field.
		view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
		// castView casts to the field's declared type, here the ListView, and reports the same
		// description if the view has another type.
		target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
		view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
		view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
		target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
		view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
		target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
		view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'");
		target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
		view = finder.findRequiredView(source, R.id.time, "field 'time'");
		target.time = finder.castView(view, R.id.time, "field 'time'");
		view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
		// DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a
		// quick double tap on back does not call onBack twice.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onBack();
				}
			});
		view = finder.findRequiredView(source, R.id.img_right, "method 'onChooseTime'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onChooseTime();
				}
			});
		// The clicked view is passed on because onClick serves eight ids and switches on getId;
		// the same pattern repeats for the seven bindings below.
		view = finder.findRequiredView(source, R.id.ll_starttime, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.ll_endtime, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.beiijng_add, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_seven, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_thirty, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_yesterday, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_data, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.img_backk, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
	}

	@Override
	public void unbind(T target) { 
		// Only the fields are nulled here; the click listeners stay on the views and still reach
		// the target.
		target.rvData = null;
		target.refreshLayout = null;
		target.tv_starttime = null;
		target.drawerLayout = null;
		target.tv_endtime = null;
		target.time = null;
	}
}
