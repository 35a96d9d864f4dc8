/*
 * Connects a JiaobanDetailActivity to its inflated layout. bind looks up twenty-six TextViews by
 * resource id, casts each one and stores it in the matching field of the target, then attaches a
 * click handler to the back view. unbind clears those same fields. ButterKnife.bind(activity)
 * drives bind, so the layout must already be set. Every id must exist in that layout, or binding
 * stops with an exception that quotes the description string.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

/**
 * The type parameter T lets the binder set fields on JiaobanDetailActivity or on any subclass of
 * it, because every assignment goes through target.
 */
public class JiaobanDetailActivity$$ViewBinder<T extends JiaobanDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views; with ButterKnife.bind(activity) it is the
   * activity itself. Each pair of calls first requires the view to exist and then casts it to the
   * field's type, so a view at that id that is not a TextView fails here at bind time rather than
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings only feed error messages. They name the field so that a missing id
    // is easy to trace back to it.
    view = finder.findRequiredView(source, R.id.shebei, "field 'shebei'");
    target.shebei = finder.castView(view, R.id.shebei, "field 'shebei'");
    view = finder.findRequiredView(source, R.id.beiyongjin, "field 'beiyongjin'");
    target.beiyongjin = finder.castView(view, R.id.beiyongjin, "field 'beiyongjin'");
    view = finder.findRequiredView(source, R.id.zongdindan, "field 'zongdindan'");
    target.zongdindan = finder.castView(view, R.id.zongdindan, "field 'zongdindan'");
    view = finder.findRequiredView(source, R.id.zongjineshu, "field 'zongjineshu'");
    target.zongjineshu = finder.castView(view, R.id.zongjineshu, "field 'zongjineshu'");
    view = finder.findRequiredView(source, R.id.xianjin, "field 'xianjin'");
    target.xianjin = finder.castView(view, R.id.xianjin, "field 'xianjin'");
    view = finder.findRequiredView(source, R.id.yue, "field 'yue'");
    target.yue = finder.castView(view, R.id.yue, "field 'yue'");
    view = finder.findRequiredView(source, R.id.yinhanka, "field 'yinhanka'");
    target.yinhanka = finder.castView(view, R.id.yinhanka, "field 'yinhanka'");
    view = finder.findRequiredView(source, R.id.zhifubao, "field 'zhifubao'");
    target.zhifubao = finder.castView(view, R.id.zhifubao, "field 'zhifubao'");
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin'");
    target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'");
    // Start of the chongzhi group. It has six views, one fewer than the tuikuan group below, which
    // adds tuikuanyue.
    view = finder.findRequiredView(source, R.id.chongzhizongdindan, "field 'chongzhizongdindan'");
    target.chongzhizongdindan = finder.castView(view, R.id.chongzhizongdindan, "field 'chongzhizongdindan'");
    view = finder.findRequiredView(source, R.id.chongzhizongjineshu, "field 'chongzhizongjineshu'");
    target.chongzhizongjineshu = finder.castView(view, R.id.chongzhizongjineshu, "field 'chongzhizongjineshu'");
    view = finder.findRequiredView(source, R.id.chongzhixianjin, "field 'chongzhixianjin'");
    target.chongzhixianjin = finder.castView(view, R.id.chongzhixianjin, "field 'chongzhixianjin'");
    view = finder.findRequiredView(source, R.id.chongzhiyinhanka, "field 'chongzhiyinhanka'");
    target.chongzhiyinhanka = finder.castView(view, R.id.chongzhiyinhanka, "field 'chongzhiyinhanka'");
    view = finder.findRequiredView(source, R.id.chongzhizhifubao, "field 'chongzhizhifubao'");
    target.chongzhizhifubao = finder.castView(view, R.id.chongzhizhifubao, "field 'chongzhizhifubao'");
    view = finder.findRequiredView(source, R.id.chongzhiweixin, "field 'chongzhiweixin'");
    target.chongzhiweixin = finder.castView(view, R.id.chongzhiweixin, "field 'chongzhiweixin'");
    view = finder.findRequiredView(source, R.id.tuikuanzongdindan, "field 'tuikuanzongdindan'");
    target.tuikuanzongdindan = finder.castView(view, R.id.tuikuanzongdindan, "field 'tuikuanzongdindan'");
    view = finder.findRequiredView(source, R.id.tuikuanzongjineshu, "field 'tuikuanzongjineshu'");
    target.tuikuanzongjineshu = finder.castView(view, R.id.tuikuanzongjineshu, "field 'tuikuanzongjineshu'");
    view = finder.findRequiredView(source, R.id.tuikuanxianjin, "field 'tuikuanxianjin'");
    target.tuikuanxianjin = finder.castView(view, R.id.tuikuanxianjin, "field 'tuikuanxianjin'");
    view = finder.findRequiredView(source, R.id.tuikuanyue, "field 'tuikuanyue'");
    target.tuikuanyue = finder.castView(view, R.id.tuikuanyue, "field 'tuikuanyue'");
    view = finder.findRequiredView(source, R.id.tuikuanyinhanka, "field 'tuikuanyinhanka'");
    target.tuikuanyinhanka = finder.castView(view, R.id.tuikuanyinhanka, "field 'tuikuanyinhanka'");
    view = finder.findRequiredView(source, R.id.tuikuanzhifubao, "field 'tuikuanzhifubao'");
    target.tuikuanzhifubao = finder.castView(view, R.id.tuikuanzhifubao, "field 'tuikuanzhifubao'");
    view = finder.findRequiredView(source, R.id.tuikuanweixin, "field 'tuikuanweixin'");
    target.tuikuanweixin = finder.castView(view, R.id.tuikuanweixin, "field 'tuikuanweixin'");
    // time, tv1, tv2 and tv3 are the header values that JiaobanDetailActivity.bind fills.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    // back is looked up but not stored, because the activity has no field for it; only its click
    // is wired.
    view = finder.findRequiredView(source, R.id.back, "method 'onclick'");
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a fast double tap runs onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // target is final so the anonymous listener can capture it. The call goes to the
        // activity's no-argument onclick.
        target.onclick();
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds references to the views. back
   * was never stored, so there is nothing of it to clear here.
   */
  @Override public void unbind(T target) {
    target.shebei = null;
    target.beiyongjin = null;
    target.zongdindan = null;
    target.zongjineshu = null;
    target.xianjin = null;
    target.yue = null;
    target.yinhanka = null;
    target.zhifubao = null;
    target.weixin = null;
    target.chongzhizongdindan = null;
    target.chongzhizongjineshu = null;
    target.chongzhixianjin = null;
    target.chongzhiyinhanka = null;
    target.chongzhizhifubao = null;
    target.chongzhiweixin = null;
    target.tuikuanzongdindan = null;
    target.tuikuanzongjineshu = null;
    target.tuikuanxianjin = null;
    target.tuikuanyue = null;
    target.tuikuanyinhanka = null;
    target.tuikuanzhifubao = null;
    target.tuikuanweixin = null;
    target.time = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
