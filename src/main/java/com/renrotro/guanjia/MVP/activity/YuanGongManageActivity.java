/*
 * Shows the staff-management menu. After the layout is inflated, ButterKnife.bind wires the back
 * image and three rows to the handlers below. Back closes this screen, and each row opens a
 * separate activity for permissions, the staff list or adding staff.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

public class YuanGongManageActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        // This screen loads no data, so it supplies no presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuan_gong_manage);
        // Must come after setContentView, because the binder finds the clickable views by id in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }
    @OnClick(R.id.ly_user_permissions)
    public void onUserPermissions() {
        startActivity(UserPermissionsActivity2.class);
    }
    @OnClick(R.id.ly_yuangong_list)
    public void onYuanGongList() {
        startActivity(YuanGongListActivity.class);
    }
    @OnClick(R.id.ly_add_yuangong)
    public void onAddYuanGong() {
        startActivity(AddYuanGongActivity.class);
    }
}
