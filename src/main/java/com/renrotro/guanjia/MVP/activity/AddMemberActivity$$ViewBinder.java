/*
 * Connects the views of AddMemberActivity's layout to that activity's fields, and sends taps on
 * three of them to its click method. bind looks up each id in the source, casts the view to the
 * field's type and stores it on the target. Only img_back, tv_right_txt and ll_sex get a listener,
 * and all three call the same click(View), which tells them apart by id. unbind clears every field
 * that bind set.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.Toolbar;

/**
 * The generic bound lets one binder fill the fields of AddMemberActivity or of any subclass of it.
 */
public class AddMemberActivity$$ViewBinder<T extends AddMemberActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView makes binding fail when the layout lacks this id, so the field is never
        // left silently null. The description string names the field and the method in that error.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap calls click
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The lookup and cast share one expression because this view needs no listener.
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'click'");
        target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.edtName = finder.castView((View) finder.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'");
        target.edtCard = finder.castView((View) finder.findRequiredView(source, R.id.edt_card, "field 'edtCard'"), R.id.edt_card, "field 'edtCard'");
        target.edtPhone = finder.castView((View) finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'"), R.id.edt_phone, "field 'edtPhone'");
        target.tvDjjf = finder.castView((View) finder.findRequiredView(source, R.id.tv_djjf, "field 'tvDjjf'"), R.id.tv_djjf, "field 'tvDjjf'");
        target.tvXfjf = finder.castView((View) finder.findRequiredView(source, R.id.tv_xfjf, "field 'tvXfjf'"), R.id.tv_xfjf, "field 'tvXfjf'");
        target.tvSex = finder.castView((View) finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'"), R.id.tv_sex, "field 'tvSex'");
        target.tv_birthday = finder.castView((View) finder.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday'"), R.id.tv_birthday, "field 'tv_birthday'");
        // ll_sex goes to the same click as the toolbar views, so each new clickable id also needs
        // a case in click's switch.
        view = (View) finder.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'click'");
        target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Each field that bind assigned is set back to null here, in the same order. The listeners
        // attached in bind stay on the views themselves.
        target.imgBack = null;
        target.tvTitleName = null;
        target.tvRightTxt = null;
        target.toolbar = null;
        target.edtName = null;
        target.edtCard = null;
        target.edtPhone = null;
        target.tvDjjf = null;
        target.tvXfjf = null;
        target.tvSex = null;
        target.tv_birthday = null;
        target.llSex = null;
    }
}
