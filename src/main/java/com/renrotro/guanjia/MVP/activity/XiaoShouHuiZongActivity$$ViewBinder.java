/*
 * Connects the views of an inflated XiaoShouHuiZongActivity layout to the activity. bind looks up
 * each id through the ButterKnife finder, casts the view and stores it in the matching field of
 * target. For clickable ids it also installs a listener that forwards to target.click or
 * target.onClick. unbind clears the nine stored fields again and leaves the listeners in place.
 * bind has to run before the activity reads any of these fields, and every id it asks for must
 * exist in the layout, because each lookup is a required one.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.customview.CustomViewPager;

public class XiaoShouHuiZongActivity$$ViewBinder<T extends XiaoShouHuiZongActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Every lookup uses findRequiredView. When the id is missing from source, it throws an exception
   * that names the description string. A layout change that drops one of these ids therefore stops
   * binding outright instead of leaving a null field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // One lookup serves both the field and the listener, which is why the description names the
    // field and the method together.
    View view = (View)finder.findRequiredView(source, R.id.tv_zuori, "field 'tv_zuori' and method 'click'");
    target.tv_zuori = ((TextView)finder.castView(view, R.id.tv_zuori, "field 'tv_zuori'"));
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches click once. The four range tabs and the back
    // and drawer icons all route to click.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.click(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_jinri, "field 'tv_jinri' and method 'click'");
    target.tv_jinri = ((TextView)finder.castView(view, R.id.tv_jinri, "field 'tv_jinri'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.click(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_jiqiiri, "field 'tv_jiqiiri' and method 'click'");
    target.tv_jiqiiri = ((TextView)finder.castView(view, R.id.tv_jiqiiri, "field 'tv_jiqiiri'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.click(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_benyue, "field 'tv_benyue' and method 'click'");
    target.tv_benyue = ((TextView)finder.castView(view, R.id.tv_benyue, "field 'tv_benyue'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.click(clicked);
      }
    });
    // Fields that have no click handler are looked up and cast in a single expression.
    target.time = ((TextView)finder.castView((View)finder.findRequiredView(source, com.bumptech.glide.R.id.time, "field 'time'"), com.bumptech.glide.R.id.time, "field 'time'"));
    target.viewPager = ((CustomViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'"));
    target.tv_starttime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'"), R.id.tv_starttime, "field 'tv_starttime'"));
    target.drawerLayout = ((DrawerLayout)finder.castView((View)finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'"), R.id.drawerLayout, "field 'drawerLayout'"));
    target.tv_endtime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'"), R.id.tv_endtime, "field 'tv_endtime'"));
    ((View)finder.findRequiredView(source, R.id.img_back, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // img_back, img_right and the drawer controls below are bound for clicks only and get no
      // field, so unbind has nothing to clear for them.
      @Override
      public void doClick(View clicked)
      {
        target.click(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.img_right, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.click(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.ll_starttime, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // The drawer's two date rows, confirm text, preset buttons and close icon forward to
      // onClick, while the tabs and toolbar icons forward to click.
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.ll_endtime, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.tv_right_txt, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.jintian, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.zuotian, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.benyue, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.jinqitian, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    ((View)finder.findRequiredView(source, R.id.img_backk, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls only the fields that bind assigned. The listeners stay attached to their views, so
   * clicks can still reach the target after unbind.
   */
  @Override
  public void unbind(T target)
  {
    target.tv_zuori = null;
    target.tv_jinri = null;
    target.tv_jiqiiri = null;
    target.tv_benyue = null;
    target.time = null;
    target.viewPager = null;
    target.tv_starttime = null;
    target.drawerLayout = null;
    target.tv_endtime = null;
  }
}
