/*
 * Connects the activity's view fields to the views in its layout by id, and sends taps on ten of
 * those views to the activity's single click method. bind finds each required view through the
 * finder, casts it to the field's type and stores it on the target. For clickable views it also
 * installs a DebouncingOnClickListener that forwards to target.click. unbind clears the same 31
 * fields that bind set. bind only works once the layout is in place, which is why the activity
 * calls it after setContentView.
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
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The class is generic on the activity type so it can write the activity's package-private fields
 * directly, which is only possible because it lives in the same package.
 */
public class GoodAddFileActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.GoodAddFileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the found view for the entries that need both a field and a click listener, so the
    // lookup happens once and the same object gets both.
    View view;
    // A required lookup fails with a message built from the description string when the layout
    // lacks the id, instead of leaving the field null; the text names both the field and the click
    // method.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    // castView checks the found view against the field's declared type (here ImageView) and
    // reports the same field description if it does not match.
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap on back
    // or publish does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same click method, which tells the views apart by
        // v.getId().
        target.click(v);
      }
    });
    // Views with no click handling are looked up and cast in one expression, without the shared
    // view variable.
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvRightTxt = finder.castView(finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt'"), R.id.tv_right_txt, "field 'tvRightTxt'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.edtTiaoma = finder.castView(finder.findRequiredView(source, R.id.edt_tiaoma, "field 'edtTiaoma'"), R.id.edt_tiaoma, "field 'edtTiaoma'");
    view = finder.findRequiredView(source, R.id.img_sao, "field 'imgSao' and method 'click'");
    target.imgSao = finder.castView(view, R.id.img_sao, "field 'imgSao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.edtName = finder.castView(finder.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'");
    target.rvImage = finder.castView(finder.findRequiredView(source, R.id.rv_image, "field 'rvImage'"), R.id.rv_image, "field 'rvImage'");
    // The weighing switch is wired to click rather than a checked-change listener, so the unit
    // check in click runs on tap and reads the new isChecked state.
    view = finder.findRequiredView(source, R.id.swb_czsp, "field 'swbCzsp' and method 'click'");
    target.swbCzsp = finder.castView(view, R.id.swb_czsp, "field 'swbCzsp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvSpfenlei = finder.castView(finder.findRequiredView(source, R.id.tv_spfenlei, "field 'tvSpfenlei'"), R.id.tv_spfenlei, "field 'tvSpfenlei'");
    view = finder.findRequiredView(source, R.id.ll_spfenlei, "field 'llSpfenlei' and method 'click'");
    target.llSpfenlei = finder.castView(view, R.id.ll_spfenlei, "field 'llSpfenlei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvSpdanwei = finder.castView(finder.findRequiredView(source, R.id.tv_spdanwei, "field 'tvSpdanwei'"), R.id.tv_spdanwei, "field 'tvSpdanwei'");
    view = finder.findRequiredView(source, R.id.ll_spdanwei, "field 'llSpdanwei' and method 'click'");
    target.llSpdanwei = finder.castView(view, R.id.ll_spdanwei, "field 'llSpdanwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.edtSpjinjia = finder.castView(finder.findRequiredView(source, R.id.edt_spjinjia, "field 'edtSpjinjia'"), R.id.edt_spjinjia, "field 'edtSpjinjia'");
    target.edtSpxiaoshoujia = finder.castView(finder.findRequiredView(source, R.id.edt_spxiaoshoujia, "field 'edtSpxiaoshoujia'"), R.id.edt_spxiaoshoujia, "field 'edtSpxiaoshoujia'");
    target.edtKucunshu = finder.castView(finder.findRequiredView(source, R.id.edt_kucunshu, "field 'edtKucunshu'"), R.id.edt_kucunshu, "field 'edtKucunshu'");
    target.edtYujingkucun = finder.castView(finder.findRequiredView(source, R.id.edt_yujingkucun, "field 'edtYujingkucun'"), R.id.edt_yujingkucun, "field 'edtYujingkucun'");
    target.tvKucunjisuanfangshi = finder.castView(finder.findRequiredView(source, R.id.tv_kucunjisuanfangshi, "field 'tvKucunjisuanfangshi'"), R.id.tv_kucunjisuanfangshi, "field 'tvKucunjisuanfangshi'");
    view = finder.findRequiredView(source, R.id.ll_kucunjisuanfangshi, "field 'llKucunjisuanfangshi' and method 'click'");
    target.llKucunjisuanfangshi = finder.castView(view, R.id.ll_kucunjisuanfangshi, "field 'llKucunjisuanfangshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fngdaocangku, "field 'tvFngdaocangku' and method 'click'");
    target.tvFngdaocangku = finder.castView(view, R.id.tv_fngdaocangku, "field 'tvFngdaocangku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shangjiaxiaoshou, "field 'tvShangjiaxiaoshou' and method 'click'");
    target.tvShangjiaxiaoshou = finder.castView(view, R.id.tv_shangjiaxiaoshou, "field 'tvShangjiaxiaoshou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This switch has no click binding here; the activity watches it with its own checked-change
    // listener to show or hide the member-price row.
    target.swbhyj = finder.castView(finder.findRequiredView(source, R.id.swb_hyj, "field 'swbhyj'"), R.id.swb_hyj, "field 'swbhyj'");
    target.llhuiyuanjia = finder.castView(finder.findRequiredView(source, R.id.ll_huiyuanjia, "field 'llhuiyuanjia'"), R.id.ll_huiyuanjia, "field 'llhuiyuanjia'");
    view = finder.findRequiredView(source, R.id.ll_showmore, "field 'll_showmore' and method 'click'");
    target.ll_showmore = finder.castView(view, R.id.ll_showmore, "field 'll_showmore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.lll_showmore = finder.castView(finder.findRequiredView(source, R.id.lll_showmore, "field 'lll_showmore'"), R.id.lll_showmore, "field 'lll_showmore'");
    target.tv_showmore = finder.castView(finder.findRequiredView(source, R.id.tv_showmore, "field 'tv_showmore'"), R.id.tv_showmore, "field 'tv_showmore'");
    view = finder.findRequiredView(source, R.id.ll_spbeizhu, "field 'll_spbeizhu' and method 'click'");
    target.ll_spbeizhu = finder.castView(view, R.id.ll_spbeizhu, "field 'll_spbeizhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_spbeizhu = finder.castView(finder.findRequiredView(source, R.id.tv_spbeizhu, "field 'tv_spbeizhu'"), R.id.tv_spbeizhu, "field 'tv_spbeizhu'");
    target.edt_spchandi = finder.castView(finder.findRequiredView(source, R.id.edt_spchandi, "field 'edt_spchandi'"), R.id.edt_spchandi, "field 'edt_spchandi'");
    target.edt_spdengji = finder.castView(finder.findRequiredView(source, R.id.edt_spdengji, "field 'edt_spdengji'"), R.id.edt_spdengji, "field 'edt_spdengji'");
    // The field name differs from the id (edt_spguige); the error text names the field, while the
    // lookup uses the id.
    target.edt_spgui = finder.castView(finder.findRequiredView(source, R.id.edt_spguige, "field 'edt_spgui'"), R.id.edt_spguige, "field 'edt_spgui'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; the click listeners set in
    // bind are not removed here.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.edtTiaoma = null;
    target.imgSao = null;
    target.edtName = null;
    target.rvImage = null;
    target.swbCzsp = null;
    target.tvSpfenlei = null;
    target.llSpfenlei = null;
    target.tvSpdanwei = null;
    target.llSpdanwei = null;
    target.edtSpjinjia = null;
    target.edtSpxiaoshoujia = null;
    target.edtKucunshu = null;
    target.edtYujingkucun = null;
    target.tvKucunjisuanfangshi = null;
    target.llKucunjisuanfangshi = null;
    target.tvFngdaocangku = null;
    target.tvShangjiaxiaoshou = null;
    target.swbhyj = null;
    target.llhuiyuanjia = null;
    target.ll_showmore = null;
    target.lll_showmore = null;
    target.tv_showmore = null;
    target.ll_spbeizhu = null;
    target.tv_spbeizhu = null;
    target.edt_spchandi = null;
    target.edt_spdengji = null;
    target.edt_spgui = null;
  }
}
