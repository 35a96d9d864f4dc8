/*
 * Binds the views of the edit-goods screen to the matching fields of an EditCommodityActivity2 and
 * sends clicks on thirteen of them to the activity's click method, the same thirteen ids the
 * activity lists in its @OnClick. bind looks up each id in source through the Finder, casts it to
 * the field's type and stores it, then attaches a listener where a click is wanted. unbind clears
 * the same twenty-seven fields afterwards. The quoted descriptions are used only in the Finder's
 * error text when a view is missing or has the wrong type.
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

public class EditCommodityActivity2$$ViewBinder<T extends EditCommodityActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once with the given description if the layout lacks the id, so
    // every id here must exist in the activity's layout. For ids that also take a click, the same
    // view is kept in view so the listener can be attached right after the cast.
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_left, "field 'imgBack'");
    // DebouncingOnClickListener drops a repeat click that comes before the main thread turns it
    // back on, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_right_name, "field 'tvRightName' and method 'click'");
    target.tvRightName = finder.castView(view, R.id.tv_right_name, "field 'tvRightName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_suiji, "field 'imgsuiji' and method 'click'");
    target.imgsuiji = finder.castView(view, R.id.img_suiji, "field 'imgsuiji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sao, "field 'imgphoto' and method 'click'");
    target.imgphoto = finder.castView(view, R.id.img_sao, "field 'imgphoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // rv_image and swb_hyj get listeners like the rest, but click has no case for either id, so
    // taps on them reach click and do nothing there.
    view = finder.findRequiredView(source, R.id.rv_image, "field 'rvImage' and method 'click'");
    target.rvImage = finder.castView(view, R.id.rv_image, "field 'rvImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The edit fields from here through edt_guige are stored only. They are read later by the
    // activity and need no listener.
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
    // A tap on the weighing switch goes to click, which reads isChecked at that moment to decide
    // whether to clear the unit label.
    view = finder.findRequiredView(source, R.id.swb_czsp, "field 'swbczsp' and method 'click'");
    target.swbczsp = finder.castView(view, R.id.swb_czsp, "field 'swbczsp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.swb_hyj, "field 'swbhyj' and method 'click'");
    target.swbhyj = finder.castView(view, R.id.swb_hyj, "field 'swbhyj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_spfenlei, "field 'llspfl' and method 'click'");
    target.llspfl = finder.castView(view, R.id.ll_spfenlei, "field 'llspfl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_spdanwei, "field 'llspdw' and method 'click'");
    target.llspdw = finder.castView(view, R.id.ll_spdanwei, "field 'llspdw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kucunjisuanfangshi, "field 'llkcjsfs' and method 'click'");
    target.llkcjsfs = finder.castView(view, R.id.ll_kucunjisuanfangshi, "field 'llkcjsfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The member-price block is stored without a listener. Its visibility is driven by the swbhyj
    // change listener set up in the activity.
    view = finder.findRequiredView(source, R.id.ll_huiyuanjia, "field 'llhuiyuanjia'");
    target.llhuiyuanjia = finder.castView(view, R.id.ll_huiyuanjia, "field 'llhuiyuanjia'");
    view = finder.findRequiredView(source, R.id.tv_spfenlei, "field 'spfl'");
    target.spfl = finder.castView(view, R.id.tv_spfenlei, "field 'spfl'");
    view = finder.findRequiredView(source, R.id.tv_spdanwei, "field 'spdw'");
    target.spdw = finder.castView(view, R.id.tv_spdanwei, "field 'spdw'");
    view = finder.findRequiredView(source, R.id.tv_kucunjisuanfangshi, "field 'kcjsfs'");
    target.kcjsfs = finder.castView(view, R.id.tv_kucunjisuanfangshi, "field 'kcjsfs'");
    view = finder.findRequiredView(source, R.id.tv_tcfs, "field 'tv_tcfs'");
    target.tv_tcfs = finder.castView(view, R.id.tv_tcfs, "field 'tv_tcfs'");
    view = finder.findRequiredView(source, R.id.ed_ygtc, "field 'ed_ygtc'");
    target.ed_ygtc = finder.castView(view, R.id.ed_ygtc, "field 'ed_ygtc'");
    view = finder.findRequiredView(source, R.id.ll_smqd, "field 'll_smqd' and method 'click'");
    target.ll_smqd = finder.castView(view, R.id.ll_smqd, "field 'll_smqd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_smqd, "field 'tv_smqd'");
    target.tv_smqd = finder.castView(view, R.id.tv_smqd, "field 'tv_smqd'");
    // The member-level list is a plain RecyclerView. The activity gives it an adapter and a
    // vertical layout manager after bind returns.
    view = finder.findRequiredView(source, R.id.huiyuan, "field 'huiyuanRecyclerView'");
    target.huiyuanRecyclerView = finder.castView(view, R.id.huiyuan, "field 'huiyuanRecyclerView'");
    // ll_tcfs and delete are bound for their click only and have no field in the activity. unbind
    // therefore has nothing to clear for them, and their listeners stay on the views.
    view = finder.findRequiredView(source, R.id.ll_tcfs, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * unbind sets to null each field that bind filled, so the activity no longer holds the views.
   * Listeners stay on the views themselves.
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
    target.tv_tcfs = null;
    target.ed_ygtc = null;
    target.ll_smqd = null;
    target.tv_smqd = null;
    target.huiyuanRecyclerView = null;
  }
}
