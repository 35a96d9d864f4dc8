/*
 * Main screen with a three-page pager and a bottom bar of three tabs. A tab click switches the
 * page, recolours the tab text and icons, and stores the clicked id in check, which onResume uses
 * to restore the page. A broadcast receiver, registered in onPostCreate and removed in onDestroy,
 * listens for USB and printer state actions. For one connection state value it sends two receipts
 * through PrintUtil.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.fragment.DatareportFragment;
import com.renrotro.guanjia.MVP.fragment.HomeFragment;
import com.renrotro.guanjia.MVP.fragment.MineFragment;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.MyFragmentPagerAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseFragment;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.customview.CustomViewPager;
import com.renrotro.guanjia.util.DeviceConnFactoryManager;
import com.renrotro.guanjia.util.PrintUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @Bind(R.id.img_home)
    ImageView imgHome;
    @Bind(R.id.tv_home)
    TextView tvHome;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.img_datareport)
    ImageView imgDatareport;
    @Bind(R.id.tv_datareport)
    TextView tvDatareport;
    @Bind(R.id.ll_datareport)
    LinearLayout llDatareport;
    @Bind(R.id.img_mine)
    ImageView imgMine;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.ll_mine)
    LinearLayout llMine;
    @Bind(R.id.vpr_main)
    CustomViewPager vprMain;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    List<BaseFragment> fragmentList;
    MyFragmentPagerAdapter adapter;
    /**
     * txts, imgvs, imgs and checkimgs are parallel arrays indexed by tab position 0 to 2, and that
     * order must match the pager page order.
     */
    TextView txts[];


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        App.getInstance().checkNewVersion(activity);

        // These arrays are built after ButterKnife.bind, because the bound fields are null until
        // then.
        txts = new TextView[]{tvHome, tvDatareport, tvMine};
        imgvs = new ImageView[]{imgHome, imgDatareport, imgMine};
        initView();


    // The shop id is used as the push alias, so pushes can target this shop. The 1 is the sequence
    // number JPush returns with its result callback.
    JPushInterface.setAlias(getApplicationContext(), 1, App.getInstance().getUser_2().getShop_id()); // 设置别名（对于app推送来说）

    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 动态注册接收广播
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED); // USB插入
        // Registered once, while the screen lives: a printer that connects while another screen
        // is on top still gets its waiting receipts. onDestroy unregisters it.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // This unregisters the receiver that onPostCreate registered, keeping the registration
        // tied to this activity's lifetime.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.android.example.USB_PERMISSION":

                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:

                    break;

                case "action_connect_state":
                    // Both extras default to -1 when absent, and an unknown state falls through
                    // every branch without effect.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    if (state == 144) {

                    } else if (state == 288) {

                    } else if (state == 576) {

                    } else if (state == 1152) {
                        // Only state 1152 does work: both PrintUtil receipt sends run here, in
                        // this order, on the broadcast thread.
                        PrintUtil.sendReceiptWithResponsee();
                        PrintUtil.sendReceiptWithResponsez();
                    }

                    break;
                case "action_query_printer_state":

                    break;
            }
        }

        // Builds a text description of the printer in slot 0 of the manager array. It returns an
        // empty string if that slot is null, not connected, or uses a connection method not
        // listed.
        private String getConnDeviceInfo() {
            String str = "";
            DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
            if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
                if ("USB".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                    str += "USB\n";
                    str += "USB Name: " + deviceConnFactoryManager.usbDevice().getDeviceName();
                } else if ("WIFI".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                    str += "WIFI\n";
                    str += "IP: " + deviceConnFactoryManager.getIp() + "\t";
                    str += "Port: " + deviceConnFactoryManager.getPort();
                } else if ("BLUETOOTH".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                    str += "BLUETOOTH\n";
                    str += "MacAddress: " + deviceConnFactoryManager.getMacAddress();
                } else if ("SERIAL_PORT".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                    str += "SERIAL_PORT\n";
                    str += "Path: " + deviceConnFactoryManager.getSerialPortPath() + "\t";
                    str += "Baudrate: " + deviceConnFactoryManager.getBaudrate();
                }
            }
            return str;
        }

    };

    /**
     * This restores the page last chosen by a tab click. Before any click check is 0, which
     * matches no resource id, so the page is left as it is. The tab colours are not updated here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        switch (check) {
            case R.id.ll_home:
                vprMain.setCurrentItem(0);
                break;
            case R.id.ll_datareport:
                vprMain.setCurrentItem(1);
                break;
            case R.id.ll_mine:
                vprMain.setCurrentItem(2);
        }
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new DatareportFragment());
        fragmentList.add(new MineFragment());
        // The fragment list order sets the page positions: home is 0, data report is 1 and mine is
        // 2.
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vprMain.setAdapter(adapter);
        vprMain.setOffscreenPageLimit(0);
        // In onCreate check is still 0, so this switch normally leaves the pager on its first
        // page.
        switch (check) {
            case R.id.ll_home:
                vprMain.setCurrentItem(0);
                break;
            case R.id.ll_datareport:
                vprMain.setCurrentItem(1);
                break;
            case R.id.ll_mine:
                vprMain.setCurrentItem(2);
        }
    }


    int check;

    @OnClick({R.id.ll_home, R.id.ll_datareport, R.id.ll_mine})
    void click(View v) {
        // The id is saved before switching so onResume can return to this tab after another screen
        // closes.
        check = v.getId();
        switch (v.getId()) {
            case R.id.ll_home:
                vprMain.setCurrentItem(0);
                changeImageAndTxt(0);
                break;
            case R.id.ll_datareport:
                vprMain.setCurrentItem(1);
                changeImageAndTxt(1);
                break;
            case R.id.ll_mine:
                vprMain.setCurrentItem(2);
                changeImageAndTxt(2);
                break;
        }
    }

    ImageView[] imgvs;
    int imgs[] = {R.drawable.home, R.drawable.datareport, R.drawable.mine};
    int checkimgs[] = {R.drawable.selecthome, R.drawable.selectdatareport, R.drawable.selectmine};

    /**
     * This highlights index tab and resets the others. For example, tab = 1 gives index 1 the
     * txtblue colour and the selected data report icon, while 0 and 2 get color66 and their normal
     * icons. An index outside 0 to 2 leaves every tab unselected.
     */
    public void changeImageAndTxt(int tab) {
        for (int i = 0; i < txts.length; i++) {
            if (tab == i) {
                txts[i].setTextColor(getResources().getColor(R.color.txtblue));
                imgvs[i].setImageResource(checkimgs[i]);
            } else {
                txts[i].setTextColor(getResources().getColor(R.color.color66));
                imgvs[i].setImageResource(imgs[i]);
            }
        }
    }


}
