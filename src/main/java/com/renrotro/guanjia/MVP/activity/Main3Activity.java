/*
 * Shows a QR scanner fragment under two toggle buttons, and what a scan does depends on which
 * button is selected. The buttons record the mode only as the left button's text colour, and the
 * scan callback reads that colour to choose a path. One path sends the scanned text for binding to
 * the current shop and closes the screen on success. The other fetches an order by the scanned
 * text and opens the order detail screen. On any failure a toast is shown and a restart_preview
 * message goes to the fragment's handler one second later so scanning starts again.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.OrderDetil;
import com.renrotro.guanjia.http.HttpMethods;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class Main3Activity extends AppCompatActivity {


    CaptureFragment captureFragment;
    ImageView back;
    TextView left, right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        // The callback must be set before the fragment is committed below, so the first decoded
        // frame already reaches analyzeCallback.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        back = findViewById(R.id.title_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        left = findViewById(R.id.left);
        right = findViewById(R.id.right);
        /**
         * 按钮点击事件
         */
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These four colours are the mode state: after this click the left text is white,
                // so the next scan goes to bind().
                left.setBackgroundColor(getResources().getColor(R.color.btn_blue));
                right.setBackgroundColor(getResources().getColor(R.color.white));
                left.setTextColor(getResources().getColor(R.color.white));
                right.setTextColor(getResources().getColor(R.color.btn_blue));
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After this click the left text takes the btn_blue colour, and the callback
                // compares that against its second constant to route scans to getData().
                right.setBackgroundColor(getResources().getColor(R.color.btn_blue));
                left.setBackgroundColor(getResources().getColor(R.color.white));
                right.setTextColor(getResources().getColor(R.color.white));
                left.setTextColor(getResources().getColor(R.color.btn_blue));
            }
        });
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Routing is by the left button's current text colour. If it matches neither value,
            // the scan is ignored and no restart message is sent.
            if (left.getCurrentTextColor() == Color.WHITE) {
                bind(result);
            } else if (left.getCurrentTextColor() == -14966047) {
                // The shop id comes from the app-wide user object, and the scanned text is used
                // unchanged as the order number.
                getData(App.getInstance().getUser_2().getShop_id(), result);
            }
        }

        @Override
        public void onAnalyzeFailed() {

        }
    };


    private void bind(final String result) {
        HashMap<String, String> getdata = new HashMap<>();
        getdata.put("shop_id", App.getInstance().getUser_2().getShop_id());
        getdata.put("store_sn", result);
        // Text without "=" is rejected locally, with no request sent.
        if (result.contains("=")) {
            // Limit -1 keeps trailing empty parts, so data[1] always exists here. For example,
            // "a=b=c" gives data[1] = "b", and "a=" gives data[1] = "" rather than a one-element
            // array.
            final String data[] = result.split("=", -1);
            HttpMethods.getInstance().getHttpApi().banding(App.getInstance().getUser_2().getShop_id(), data[1])
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            Toast.makeText(Main3Activity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                            Main3Activity.this.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(Main3Activity.this, "此二维码不存在或已绑定！操作执行失败", Toast.LENGTH_SHORT).show();
                            Message message = Message.obtain();
                            message.what = R.id.restart_preview;
                            // A one-second delay lets the toast be read before the preview
                            // restarts and can decode again.
                            captureFragment.getHandler().sendMessageDelayed(message, 1000);

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            Toast.makeText(this, "此二维码不存在！操作执行失败", Toast.LENGTH_SHORT).show();
            Message message = Message.obtain();
            message.what = R.id.restart_preview;
            captureFragment.getHandler().sendMessageDelayed(message, 1000);
        }
    }

    private void getData(final String shopid, final String order_sn) {
        HttpMethods.getInstance().getHttpApi().getOrderDetil(shopid,order_sn)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetil>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderDetil value) {
                        // The fetched OrderDetil is not passed on. The next screen gets only the
                        // shop id and the scanned text as "name", and scanning is not restarted
                        // here.
                        Intent it = new Intent(Main3Activity.this, WandianOrderDetilActivity.class);
                        it.putExtra("shopid", App.getInstance().getUser_2().getShop_id());
                        it.putExtra("name", order_sn);
                        startActivity(it);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(Main3Activity.this, "此订单不存在！操作执行失败", Toast.LENGTH_SHORT).show();
                        Message message = Message.obtain();
                        message.what = R.id.restart_preview;
                        captureFragment.getHandler().sendMessageDelayed(message, 1000);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
