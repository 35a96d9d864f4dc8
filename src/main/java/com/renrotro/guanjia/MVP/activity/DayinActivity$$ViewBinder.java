/*
 * Looks up edt_ip and swb_dayin in source, failing if either is missing, and casts them into the
 * ip and dayin fields of DayinActivity. unbind clears both fields again.
 */
package com.renrotro.guanjia.MVP.activity;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class DayinActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.DayinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ip = finder.castView(finder.findRequiredView(source, R.id.edt_ip, "field 'ip'"), R.id.edt_ip, "field 'ip'");
    target.dayin = finder.castView(finder.findRequiredView(source, R.id.swb_dayin, "field 'dayin'"), R.id.swb_dayin, "field 'dayin'");
  }

  @Override
  public void unbind(T target) {
    target.ip = null;
    target.dayin = null;
  }
}
