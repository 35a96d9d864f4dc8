/*
 * Lets the user set a printer address and switch printing on or off, keeping both in
 * SharedPreferences under dayinkaiguan and ip. onCreate restores the saved values and then
 * attaches the switch listener. On every toggle the listener opens or closes the PrintUtil port
 * and saves both values. save stores them without touching the port, and the other click methods
 * pass straight through to PrintUtil.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.util.PrintUtil;
import com.renrotro.guanjia.util.SharedPreferencesUtil;
import com.suke.widget.SwitchButton;

public class DayinActivity extends BaseActivity {
    @Bind(R.id.edt_ip)
    EditText ip;
    @Bind(R.id.swb_dayin)
    SwitchButton dayin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayin);
        ButterKnife.bind(this);

        boolean bool = SharedPreferencesUtil.getBoolean(this, "dayinkaiguan", false);
        // The switch is restored before the listener is attached, so this setChecked does not open
        // a port at start-up.
        dayin.setChecked(bool);

        String ips = SharedPreferencesUtil.getString(this, "ip", "192.168.0.100");
        ip.setText(ips);

        dayin.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // The port opens with whatever is typed in ip at the moment of the toggle, so
                    // a changed address takes effect only on the next switch-on.
                    PrintUtil.openPort(ip.getText().toString());
                    SharedPreferencesUtil.putBoolean(DayinActivity.this, "dayinkaiguan", dayin.isChecked());
                    SharedPreferencesUtil.putString(DayinActivity.this, "ip", ip.getText().toString());

                } else {

                    PrintUtil.closePort();
                    SharedPreferencesUtil.putBoolean(DayinActivity.this, "dayinkaiguan", dayin.isChecked());
                    SharedPreferencesUtil.putString(DayinActivity.this, "ip", ip.getText().toString());
                }

            }
        });




    }

    public void chakanstatus(View view) {
        PrintUtil.chakanstatus();
    }
    public void ceshidayin(View view) {
        PrintUtil.ceshidayin();

    }
    public void back(View view) {
        finish();

    }
    public void save(View view) {
        SharedPreferencesUtil.putBoolean(DayinActivity.this, "dayinkaiguan", dayin.isChecked());
        SharedPreferencesUtil.putString(DayinActivity.this, "ip", ip.getText().toString());
        finish();

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
