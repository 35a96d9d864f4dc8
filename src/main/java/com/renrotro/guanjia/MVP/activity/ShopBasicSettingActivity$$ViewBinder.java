/*
 * Binds the activity's layout views to its fields and wires up its click handlers, then clears the
 * fields again. bind resolves each id through the finder, casts the view to the field's declared
 * type and stores it on the target. Ids with a handler get a DebouncingOnClickListener that
 * forwards the click to one no-argument method on the activity. Some ids are both stored and
 * clickable (the logo and the save text), some are only stored and some are only clickable. unbind
 * sets every stored field back to null. Because the activity reads these fields directly,
 * ButterKnife.bind must reach this binder before any of them is used.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

/**
 * T is bounded by the activity type so that bind and unbind can assign its fields directly. Those
 * fields therefore cannot be private, and a field or method renamed in the activity has to be
 * renamed here too.
 */
public class ShopBasicSettingActivity$$ViewBinder<T extends ShopBasicSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the last view found when that view must both be stored and get a listener, or only
        // get a listener.
        View view;
        // findRequiredView fails with an error that quotes this description when the id is missing
        // from the inflated layout, so a layout without the logo view cannot be bound at all.
        view = finder.findRequiredView(source, R.id.iv_shop_logo, "field 'iv_shop_logo' and method 'onSetShopImage'");
        target.iv_shop_logo = finder.castView(view, R.id.iv_shop_logo, "field 'iv_shop_logo'");
        // The debouncing listener ignores a further click until the current one has been handled,
        // so a quick double tap opens the photo action sheet only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSetShopImage();
            }
        });
        // castView checks the found view against the field's declared type, such as EditText or
        // SwitchButton, and reports the description on a mismatch. Every field below is bound this
        // way, with no listener.
        target.edit_shop_name = finder.castView(finder.findRequiredView(source, R.id.edit_shop_name, "field 'edit_shop_name'"), R.id.edit_shop_name, "field 'edit_shop_name'");
        target.tv_yingye_time = finder.castView(finder.findRequiredView(source, R.id.tv_yingye_time, "field 'tv_yingye_time'"), R.id.tv_yingye_time, "field 'tv_yingye_time'");
        target.swb_yingye = finder.castView(finder.findRequiredView(source, R.id.swb_yingye, "field 'swb_yingye'"), R.id.swb_yingye, "field 'swb_yingye'");
        target.swb_wangdian = finder.castView(finder.findRequiredView(source, R.id.swb_wangdian, "field 'swb_wangdian'"), R.id.swb_wangdian, "field 'swb_wangdian'");
        target.swb_cunxiaoshou = finder.castView(finder.findRequiredView(source, R.id.swb_cunxiaoshou, "field 'swb_cunxiaoshou'"), R.id.swb_cunxiaoshou, "field 'swb_cunxiaoshou'");
        target.swb_rukushenhe = finder.castView(finder.findRequiredView(source, R.id.swb_rukushenhe, "field 'swb_rukushenhe'"), R.id.swb_rukushenhe, "field 'swb_rukushenhe'");
        target.swb_pandianshenhe = finder.castView(finder.findRequiredView(source, R.id.swb_pandianshenhe, "field 'swb_pandianshenhe'"), R.id.swb_pandianshenhe, "field 'swb_pandianshenhe'");
        target.tv_chengben_tpye = finder.castView(finder.findRequiredView(source, R.id.tv_chengben_tpye, "field 'tv_chengben_tpye'"), R.id.tv_chengben_tpye, "field 'tv_chengben_tpye'");
        target.tv_shouyin_jianmian_type = finder.castView(finder.findRequiredView(source, R.id.tv_shouyin_jianmian_type, "field 'tv_shouyin_jianmian_type'"), R.id.tv_shouyin_jianmian_type, "field 'tv_shouyin_jianmian_type'");
        target.tv_goods_type = finder.castView(finder.findRequiredView(source, R.id.tv_goods_type, "field 'tv_goods_type'"), R.id.tv_goods_type, "field 'tv_goods_type'");
        target.tv_moling_type = finder.castView(finder.findRequiredView(source, R.id.tv_moling_type, "field 'tv_moling_type'"), R.id.tv_moling_type, "field 'tv_moling_type'");
        target.xiaochengxubanben = finder.castView(finder.findRequiredView(source, R.id.xiaochengxubanben, "field 'xiaochengxubanben'"), R.id.xiaochengxubanben, "field 'xiaochengxubanben'");
        // refreshLayout must be a SmartRefreshLayout because the activity's onCreate installs a
        // header and a footer on it.
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.swb_denji = finder.castView(finder.findRequiredView(source, R.id.swb_denji, "field 'swb_denji'"), R.id.swb_denji, "field 'swb_denji'");
        target.swb_xiaofei = finder.castView(finder.findRequiredView(source, R.id.swb_xiaofei, "field 'swb_xiaofei'"), R.id.swb_xiaofei, "field 'swb_xiaofei'");
        // yy is bound like the other SwitchButtons, but the activity keeps its state in shared
        // preferences instead of sending it to the server.
        target.yy = finder.castView(finder.findRequiredView(source, R.id.yy, "field 'yy'"), R.id.yy, "field 'yy'");
        target.xiaofei1 = finder.castView(finder.findRequiredView(source, R.id.xiaofei1, "field 'xiaofei1'"), R.id.xiaofei1, "field 'xiaofei1'");
        target.jifen1 = finder.castView(finder.findRequiredView(source, R.id.jifen1, "field 'jifen1'"), R.id.jifen1, "field 'jifen1'");
        target.xiaofei2 = finder.castView(finder.findRequiredView(source, R.id.xiaofei2, "field 'xiaofei2'"), R.id.xiaofei2, "field 'xiaofei2'");
        target.jifen2 = finder.castView(finder.findRequiredView(source, R.id.jifen2, "field 'jifen2'"), R.id.jifen2, "field 'jifen2'");
        target.img_color = finder.castView(finder.findRequiredView(source, R.id.img_color, "field 'img_color'"), R.id.img_color, "field 'img_color'");
        // parent is the LinearLayout the activity uses as the anchor view when it shows the color
        // popup.
        target.parent = finder.castView(finder.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'");
        target.tv_peisongfanshi = finder.castView(finder.findRequiredView(source, R.id.tv_peisongfanshi, "field 'tv_peisongfanshi'"), R.id.tv_peisongfanshi, "field 'tv_peisongfanshi'");
        target.peisong = finder.castView(finder.findRequiredView(source, R.id.peisong, "field 'peisong'"), R.id.peisong, "field 'peisong'");
        target.yunfei = finder.castView(finder.findRequiredView(source, R.id.yunfei, "field 'yunfei'"), R.id.yunfei, "field 'yunfei'");
        // The activity parses this text as the weigh-code start position when saving.
        target.editchengzhongtiaomaqishiwei = finder.castView(finder.findRequiredView(source, R.id.editchengzhongtiaomaqishiwei, "field 'editchengzhongtiaomaqishiwei'"), R.id.editchengzhongtiaomaqishiwei, "field 'editchengzhongtiaomaqishiwei'");
        target.tvtiaomaleixin = finder.castView(finder.findRequiredView(source, R.id.tvtiaomaleixin, "field 'tvtiaomaleixin'"), R.id.tvtiaomaleixin, "field 'tvtiaomaleixin'");
        target.title_name = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'title_name'"), R.id.title_name, "field 'title_name'");
        // tv_right_txt is found once and reused, so the stored field and the view that triggers
        // save are the same object.
        view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'save'");
        target.tv_right_txt =
                finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
        // The remaining ids are bound only for clicks. No field keeps these views, so unbind has
        // nothing to clear for them, yet each must still exist in the layout.
        view = finder.findRequiredView(source, R.id.ll_back, "method 'onBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        // The xiaochenxu row opens the version sheet, whose result is shown in xiaochengxubanben,
        // bound above.
        view = finder.findRequiredView(source, R.id.xiaochenxu, "method 'xiaochenxu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xiaochenxu();
            }
        });
        // Clicking this row picks the barcode type; the chosen label goes to tvtiaomaleixin, bound
        // above.
        view = finder.findRequiredView(source, R.id.tiaomaleixin, "method 'tiaomaleixin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tiaomaleixin();
            }
        });
        view = finder.findRequiredView(source, R.id.ly_chengben_type, "method 'onChenBenType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChenBenType();
            }
        });
        // ll_peisongfanshi, ly_more and ly_yingye_time each route to a different picker or child
        // screen. A missing id here fails at bind time, not at the first click.
        view = finder.findRequiredView(source, R.id.ll_peisongfanshi, "method 'onDeliveryType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeliveryType();
            }
        });
        view = finder.findRequiredView(source, R.id.ly_more, "method 'onMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMore();
            }
        });
        view = finder.findRequiredView(source, R.id.ly_yingye_time, "method 'onYingYeTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onYingYeTime();
            }
        });
        view = finder.findRequiredView(source, R.id.ly_shouyin_jianmian_type, "method 'onJianMianType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJianMianType();
            }
        });
        view = finder.findRequiredView(source, R.id.ly_goods_type, "method 'onGongsType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGongsType();
            }
        });
        view = finder.findRequiredView(source, R.id.ly_moling_type, "method 'onMoling'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoling();
            }
        });
        // ll_color opens the color picker popup; its swatch img_color is bound above as a plain
        // field.
        view = finder.findRequiredView(source, R.id.ll_color, "method 'selectColor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectColor();
            }
        });
    }

    /**
     * Nulls each field that bind assigned, and only those, so the activity no longer references
     * the views. A field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.iv_shop_logo = null;
        target.edit_shop_name = null;
        target.tv_yingye_time = null;
        target.swb_yingye = null;
        target.swb_wangdian = null;
        target.swb_cunxiaoshou = null;
        target.swb_rukushenhe = null;
        target.swb_pandianshenhe = null;
        target.tv_chengben_tpye = null;
        target.tv_shouyin_jianmian_type = null;
        target.tv_goods_type = null;
        target.tv_moling_type = null;
        target.xiaochengxubanben = null;
        target.refreshLayout = null;
        target.swb_denji = null;
        target.swb_xiaofei = null;
        target.yy = null;
        target.xiaofei1 = null;
        target.jifen1 = null;
        target.xiaofei2 = null;
        target.jifen2 = null;
        target.img_color = null;
        target.parent = null;
        target.tv_peisongfanshi = null;
        target.peisong = null;
        target.yunfei = null;
        target.editchengzhongtiaomaqishiwei = null;
        target.tvtiaomaleixin = null;
        target.title_name = null;
        target.tv_right_txt = null;
    }
}
