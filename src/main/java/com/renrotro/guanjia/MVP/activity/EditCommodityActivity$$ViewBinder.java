/*
 * Connects the edit-goods screen's layout to the fields of EditCommodityActivity and sends clicks
 * on ten of those views to the activity's single click(View) method. bind looks up each id in the
 * inflated source, casts the view to the field's declared type and stores it. Where the
 * description names method 'click', it also attaches a click listener. unbind clears every field
 * that bind assigned, so it belongs after bind, and the fields are null from then on.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class EditCommodityActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.EditCommodityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is missing from the source. The quoted
   * description only feeds that error message, so it should name the field and method that depend
   * on the view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending. It
    // then passes the view to target.click, which picks its branch from view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Title and right-hand label are plain lookups. Only the right-hand label, used as the save
    // button, also gets a listener below.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_right_name, "field 'tvRightName' and method 'click'");
    target.tvRightName = finder.castView(view, R.id.tv_right_name, "field 'tvRightName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Every click-enabled view shares the same target.click entry point. A new clickable view also
    // needs its id handled in the switch inside click.
    view = finder.findRequiredView(source, R.id.img_suiji, "field 'imgsuiji' and method 'click'");
    target.imgsuiji = finder.castView(view, R.id.img_suiji, "field 'imgsuiji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sao, "field 'imgphoto' and method 'click'");
    target.imgphoto = finder.castView(view, R.id.img_sao, "field 'imgphoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The image grid is cast to the field's SwipeMenuRecyclerView type, so a layout that puts a
    // plain RecyclerView under this id fails the cast here.
    view = finder.findRequiredView(source, R.id.rv_image, "field 'rvImage' and method 'click'");
    target.rvImage = finder.castView(view, R.id.rv_image, "field 'rvImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The seven text inputs are bound without listeners; the activity only reads and writes their
    // text.
    view = finder.findRequiredView(source, R.id.edt_tiaoma, "field 'ettiaoma'");
    target.ettiaoma = finder.castView(view, R.id.edt_tiaoma, "field 'ettiaoma'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'etmingcheng'");
    target.etmingcheng = finder.castView(view, R.id.edt_name, "field 'etmingcheng'");
    view = finder.findRequiredView(source, R.id.edt_spxiaoshoujia, "field 'etxiaoshoujia'");
    target.etxiaoshoujia = finder.castView(view, R.id.edt_spxiaoshoujia, "field 'etxiaoshoujia'");
    view = finder.findRequiredView(source, R.id.edt_yujingkucun, "field 'etyjkc'");
    target.etyjkc = finder.castView(view, R.id.edt_yujingkucun, "field 'etyjkc'");
    view = finder.findRequiredView(source, R.id.edt_chandi, "field 'etchandi'");
    target.etchandi = finder.castView(view, R.id.edt_chandi, "field 'etchandi'");
    view = finder.findRequiredView(source, R.id.edt_dengji, "field 'etdengji'");
    target.etdengji = finder.castView(view, R.id.edt_dengji, "field 'etdengji'");
    view = finder.findRequiredView(source, R.id.edt_guige, "field 'etguige'");
    target.etguige = finder.castView(view, R.id.edt_guige, "field 'etguige'");
    // Both switches get click listeners here, in addition to the checked-change listener that the
    // activity sets on swbhyj in onCreate.
    view = finder.findRequiredView(source, R.id.swb_czsp, "field 'swbczsp' and method 'click'");
    target.swbczsp = finder.castView(view, R.id.swb_czsp, "field 'swbczsp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.swb_hyj, "field 'swbhyj' and method 'click'");
    target.swbhyj = finder.castView(view, R.id.swb_hyj, "field 'swbhyj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The three row containers open the category picker, the unit picker and the stock-method
    // sheet through click.
    view = finder.findRequiredView(source, R.id.ll_spfenlei, "field 'llspfl' and method 'click'");
    target.llspfl = finder.castView(view, R.id.ll_spfenlei, "field 'llspfl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_spdanwei, "field 'llspdw' and method 'click'");
    target.llspdw = finder.castView(view, R.id.ll_spdanwei, "field 'llspdw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kucunjisuanfangshi, "field 'llkcjsfs' and method 'click'");
    target.llkcjsfs = finder.castView(view, R.id.ll_kucunjisuanfangshi, "field 'llkcjsfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The member-price container is bound only so its visibility can follow the member-price
    // switch. It has no listener.
    view = finder.findRequiredView(source, R.id.ll_huiyuanjia, "field 'llhuiyuanjia'");
    target.llhuiyuanjia = finder.castView(view, R.id.ll_huiyuanjia, "field 'llhuiyuanjia'");
    view = finder.findRequiredView(source, R.id.tv_spfenlei, "field 'spfl'");
    target.spfl = finder.castView(view, R.id.tv_spfenlei, "field 'spfl'");
    view = finder.findRequiredView(source, R.id.tv_spdanwei, "field 'spdw'");
    target.spdw = finder.castView(view, R.id.tv_spdanwei, "field 'spdw'");
    view = finder.findRequiredView(source, R.id.tv_kucunjisuanfangshi, "field 'kcjsfs'");
    target.kcjsfs = finder.castView(view, R.id.tv_kucunjisuanfangshi, "field 'kcjsfs'");
    // Unlike the image grid, the member-level list is cast to a plain RecyclerView.
    view = finder.findRequiredView(source, R.id.huiyuan, "field 'huiyuanRecyclerView'");
    target.huiyuanRecyclerView = finder.castView(view, R.id.huiyuan, "field 'huiyuanRecyclerView'");
  }

  /**
   * Only the field references are cleared here. The listeners attached in bind stay on their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightName = null;
    target.imgsuiji = null;
    target.imgphoto = null;
    target.rvImage = null;
    target.ettiaoma = null;
    target.etmingcheng = null;
    target.etxiaoshoujia = null;
    target.etyjkc = null;
    target.etchandi = null;
    target.etdengji = null;
    target.etguige = null;
    target.swbczsp = null;
    target.swbhyj = null;
    target.llspfl = null;
    target.llspdw = null;
    target.llkcjsfs = null;
    target.llhuiyuanjia = null;
    target.spfl = null;
    target.spdw = null;
    target.kcjsfs = null;
    target.huiyuanRecyclerView = null;
  }
}
