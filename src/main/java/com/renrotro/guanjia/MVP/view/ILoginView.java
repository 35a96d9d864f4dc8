/*
 * Contract for a login screen that supplies the phone, user name and password as strings.
 */
package com.renrotro.guanjia.MVP.view;

import com.renrotro.guanjia.base.IBaseView;

public interface ILoginView extends IBaseView {
    String getphone();

    String getUserName();

    String getPassWord();
}
