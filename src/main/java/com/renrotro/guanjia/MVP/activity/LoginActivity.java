/*
 * Login screen that gathers a phone or shop value, a name and a password, and passes login to
 * LoginPersenter once the login button's particle animation calls invokeMethod. When the first
 * field holds exactly 11 characters, the server is asked for the shops linked to that value; the
 * first shop is preselected and a popup list lets the user choose another, with resultSn holding
 * the chosen shop_sn for the login call. At start a request checks whether a patch exists for the
 * current version code and, if so, shows the forgot-password text. Tapping that text downloads the
 * patch, merges it with the installed APK through bsPatch, checks the signature and installs the
 * result.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.MVP.presenter.LoginPersenter;
import com.renrotro.guanjia.MVP.view.ILoginView;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.TypeSortAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.GetShopSn;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.InstallUtil;
import com.renrotro.guanjia.util.NativeMethods;
import com.renrotro.guanjia.util.download.DownloadCallBack;
import com.renrotro.guanjia.util.download.DownloadUtil;
import com.renrotro.guanjia.widget.particle.ExplosionField;
import com.renrotro.guanjia.widget.particle.FallingParticleFactory;
import com.renrotro.guanjia.widget.particle.InvokeMethod;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoginActivity extends BaseActivity<ILoginView, LoginPersenter> implements ILoginView, InvokeMethod {
    @Bind(R.id.edt_phonenumber)
    EditText edtPhonenumber;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_password)
    EditText edtPassword;
    @Bind(R.id.img_passwordopen)
    ImageView imgPasswordopen;//是否密码可见点选
    @Bind(R.id.ll_password)
    LinearLayout llPassword;
    @Bind(R.id.ll_login)
    LinearLayout llLogin;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_forgetpassword)
    TextView tvForgetpassword;
    @Bind(R.id.ll_sn)
    LinearLayout ll_sn;
    @Bind(R.id.img_sn)
    ImageView img_sn;
    @Bind(R.id.edt_sn)
    EditText edtSn;//实体店编码编辑框
    /**
     * Kept so a popup row can be mapped back to its shop_sn by position; set only in getSnInfo's
     * success path.
     */
    BaseResult<GetShopSn> result;//获取实体店的返回包
    /**
     * Shop names in the server's order, so index i matches entry i of result's list; null when the
     * last lookup returned no shops.
     */
    List<String> sortlist;// 记录实体店的列表
    PopupWindow popupWindow;//选择实体店的弹出框
    final int ADDGOOD_CODE = 1;
    int type = 0;
    /**
     * true means the password is shown as plain text; toggled in click.
     */
    boolean showpassword = false;//记录密码状态
    /**
     * true while the shop popup is open; click uses it to choose between opening and closing, and
     * closePop resets it.
     */
    boolean showSn = false;//记录实体店选择框的状态
    /**
     * Empty until a lookup returns at least one shop; this is the value passed to Passwordlogin in
     * invokeMethod.
     */
    String resultSn = "";//记录选择后的实体店的编号
    /**
     * Time the login started, set in invokeMethod and read by loadSuccess to make the screen stay
     * up for at least 1500 ms.
     */
    long currentTime;
    /** The patch server's address is a setting (system property guanjia.patch). */
    static final String PATCH_URL = System.getProperty("guanjia.patch", "http://203.0.113.1:9010/downloadFile/patch");

    @Override
    protected LoginPersenter createPresenter() {
        presenter = new LoginPersenter(this);
        return presenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        App.getInstance().checkNewVersion(activity);

        String old_shop_sn = App.getInstance().getDataKeeper().get("old_shop_sn", "");
        String old_phone_number = App.getInstance().getDataKeeper().get("old_phone_number", "");
        edtPhonenumber.setText(old_shop_sn);
        edtName.setText(old_phone_number);
        // The activity is passed as the InvokeMethod here, so the login request starts from
        // invokeMethod when the button's effect calls back, not from click.
        new ExplosionField(this, new FallingParticleFactory(), this).addListener(findViewById(R.id.btn_login));


        if (!edtPhonenumber.getText().toString().equals("")) {
            getSnInfo();
        }
        // Moving focus into either text field closes an open shop popup, so the list never stays
        // over a field the user is editing.
        edtPhonenumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (popupWindow != null && popupWindow.isShowing()) closePop();
                }
            }
        });
        edtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (popupWindow != null && popupWindow.isShowing()) closePop();
                }
            }
        });
        edtPhonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters triggers one lookup; each edit that leaves the length at
                // 11 repeats it, and other lengths leave the previous shop list in place.
                if (s.length() == 11) {
                    getSnInfo();
                }
            }
        });

        tvForgetpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadTask();
            }
        });
        isHide();

    }

    /**
     * Asks the patch server for a patch matching this version code and shows the forgot-password
     * text when the reply is successful and its body length is not 0. An unknown length, which
     * OkHttp reports as -1, also passes the check. Failures are only logged, so the text keeps
     * whatever visibility it had.
     */
    private void isHide() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Asking for identity encoding stops OkHttp from decompressing the body on its own
                // and dropping Content-Length, so contentLength below reflects the length the
                // server sent.
                Request.Builder request = chain.request().newBuilder().addHeader("Accept-Encoding", "identity");
                return chain.proceed(request.build());
            }
        }).build();
        Request request = new Request.Builder().url(PATCH_URL + "?code=" + LocalModel.versionCode(activity)).build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("lyll", "IOException------>" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("lyll", "response------>" + response.toString());
                if (response != null && response.isSuccessful()) {
                    if (response.body().contentLength() != 0) {
                        // onResponse runs on an OkHttp worker thread, so the visibility change is
                        // posted to the view's UI thread.
                        tvForgetpassword.post(new Runnable() {
                            @Override
                            public void run() {
                                tvForgetpassword.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
                response.close();
            }
        });
    }

    private void downloadTask() {
        // Uses the same URL and version code as isHide. Only success leads to mergePatch; a failed
        // download does nothing.
        DownloadUtil.downloadTask(this, PATCH_URL + "?code=" + LocalModel.versionCode(activity), "更新包下载中", new DownloadCallBack() {
            @Override
            public void onSuccess(String savePath) {
                mergePatch();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * 检查差分包是否存在，执行合并
     */
    public void mergePatch() {
        // The merge runs off the UI thread; a null result from either check in doInBackground
        // leads to the same toast in onPostExecute.
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... params) {
                String saveNameapk = PATCH_URL;
                // Keeps the last slash and what follows, so a URL ending in /patch gives /patch,
                // which is joined to the public Downloads path to find the patch file.
                String saveName = saveNameapk.substring(saveNameapk.lastIndexOf("/"));
                String saveDirpath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getPath();
                String patch = new File(saveDirpath + saveName).getAbsolutePath();    // 差分包路径
                String old = getApplicationInfo().sourceDir;    // 原apk路径
                // createNewApk runs before the existence check, so the target file is created even
                // when there is no patch to apply.
                String newPath = createNewApk().getAbsolutePath();    // 合成后的新apk路径

                File file = new File(patch);
                if (!file.exists()) {
                    return null;
                }
                // Writes the merged APK to newPath from the installed APK and the patch; the
                // signature check then reads the file this call produced.
                NativeMethods.bsPatch(old, patch, newPath);    // 合并差分包
                if (!hasSameSignature(newPath)) {
                    return null;
                }
                return new File(newPath);
            }

            @Override
            protected void onPostExecute(File result) {
                super.onPostExecute(result);
                if (null != result) {
                    InstallUtil install = new InstallUtil(LoginActivity.this, result.getAbsolutePath());
                    install.install();    // 安装新apk
                } else {
                    Toast.makeText(LoginActivity.this, "差分包不存在！", Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }

    /**
     * Returns true only when the APK at apkPath can be parsed, has at least one signature,
     * declares this app's package name, and its signature set equals the installed app's. Set
     * comparison ignores order and duplicates, so signatures {A, B} match installed {B, A}. A
     * missing installed package or null signatures yields false.
     */
    private boolean hasSameSignature(String apkPath) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 合并后的目标apk放在SD卡目录下，不存在时先创建。
     */
    private File createNewApk() {
        // A fixed name in the external storage root, so each merge writes over the previous
        // result. If creation fails, the error is printed and the File is still returned.
        File file = new File(Environment.getExternalStorageDirectory(),
                "bsdiff.apk");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    @OnClick({R.id.btn_login, R.id.tv_register, R.id.img_passwordopen, R.id.img_sn})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                Intent intent = new Intent(this, StoreRegisterActivity.class);
                // Request code 1 equals ADDGOOD_CODE, which is what onActivityResult matches to
                // copy the returned loginPhone into the first field.
                startActivityForResult(intent, 1);
                break;
            case R.id.img_passwordopen://设置是否密码可见
                if (showpassword) {
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgPasswordopen.setImageResource(R.drawable.eye_open);
                    showpassword = false;
                } else {
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgPasswordopen.setImageResource(R.drawable.eye_close);
                    showpassword = true;
                }
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                edtPassword.setSelection(edtPassword.getText().length());
                break;
            case R.id.img_sn:
                // Opens the list only when the first field is not empty and the last lookup found
                // shops; otherwise the tap does nothing. While the list is open, edtSn cannot take
                // focus, so the user picks a shop instead of typing one.
                if (!showSn) {
                    if (!edtPhonenumber.getText().toString().equals("")) {
                        if (sortlist != null && sortlist.size() > 0) {
                            img_sn.setImageResource(R.mipmap.uppp);
                            showSn = true;
                            edtSn.setFocusable(false);
                            edtSn.setFocusableInTouchMode(false);
                            shottjpopup();
                        }
                    }
                } else {
                    closePop();
                }
                break;
        }

    }

    @Override
    public void showError(String msg) {
        btnLogin.setClickable(true);

        btnLogin.animate().setDuration(150l).scaleX(1f).scaleY(1f).alpha(1f).start();

        showToast(msg);
    }

    @Override
    public void showDataError() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void stopLoading() {
        closeLoadingDialog();
    }

    @Override
    public boolean isNetworkAvailable() {
        return LocalModel.isNetworkConnected(activity);
    }

    @Override
    public void loadSuccess() {
        long endTime = System.currentTimeMillis();
        if (endTime - currentTime >= 1500) {
            startActivity(MainActivity.class);
            finish();
        } else {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivity(MainActivity.class);
                    finish();
                }
            }, 1500 - (endTime - currentTime));
        }

    }


    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public String getphone() {
        return edtPhonenumber.getText().toString();
    }

    @Override
    public String getUserName() {
        return edtName.getText().toString();
    }

    @Override
    public String getPassWord() {
        return edtPassword.getText().toString();
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        // The "newlogin" event closes this screen.
        if (msg.equals("newlogin")) {
            finish();
        }
    }

    public void getSnInfo() {
        // The body is the JSON object {"phone": value of the first field} built by Gson and
        // wrapped in BodyData. The call runs on the io scheduler, results arrive on the main
        // thread, and the subscription is bound to this activity's lifecycle.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("phone", edtPhonenumber.getText().toString());
        Observable<BaseResult<GetShopSn>> observable = HttpMethods.getInstance().getHttpApi().GetShopSn(new BodyData(new Gson().toJson(map)));
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<GetShopSn>>(new OnBaseListener<BaseResult<GetShopSn>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(BaseResult<GetShopSn> getShopSnBaseResult) {
                        result = getShopSnBaseResult;
                        // With shops [A with sn1, B with sn2], sortlist becomes [A, B], edtSn
                        // shows A and resultSn becomes sn1. An empty list hides the shop row and
                        // clears resultSn and sortlist, so the popup cannot open.
                        if (getShopSnBaseResult.getData().getList().size() > 0) {
                            sortlist = new ArrayList<>();
                            for (int i = 0; i < getShopSnBaseResult.getData().getList().size(); i++) {
                                sortlist.add(getShopSnBaseResult.getData().getList().get(i).getShop_name());
                            }
                            ll_sn.setVisibility(View.VISIBLE);
                            edtSn.setText(getShopSnBaseResult.getData().getList().get(0).getShop_name());
                            resultSn = getShopSnBaseResult.getData().getList().get(0).getShop_sn();
                        } else {
                            ll_sn.setVisibility(View.GONE);
                            resultSn = "";
                            sortlist = null;
                        }

                    }

                    @Override
                    public void onError(int errCode, String error) {
                        // The error path also restores the login button through showError.
                        showError(error);
                        stopLoading();
                    }
                }));
    }

    /**
     * Dismisses and drops any earlier popup, then builds a new one from the current sortlist. Its
     * width is the screen width minus the y60 dimension, and it opens below the shop row.
     */
    public void shottjpopup() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) popupWindow.dismiss();
            popupWindow = null;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.view_listview, null);
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(new TypeSortAdapter(activity, sortlist));
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        popupWindow.setWidth(width - (int) getResources().getDimension(R.dimen.y60));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // resultSn ends up holding the shop_sn at the clicked position in result's list,
                // which lines up with sortlist because both are built in the same order.
                edtSn.setText(sortlist.get(position));
                resultSn = sortlist.get(position);
                resultSn = result.getData().getList().get(position).getShop_sn();
                closePop();
            }
        });
        popupWindow.showAsDropDown(ll_sn);
    }

    /**
     * popupWindow must be non-null here; the callers either check it first or reach this only
     * after shottjpopup created it. Restores the down arrow, the closed state and edtSn's
     * focusability.
     */
    public void closePop() {
        popupWindow.dismiss();
        img_sn.setImageResource(R.drawable.jiantoudown);
        showSn = false;
        edtSn.setFocusable(true);
        edtSn.setFocusableInTouchMode(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code used when opening StoreRegisterActivity and fills the first
        // field with the returned loginPhone, which triggers a lookup when it has 11 characters.
        if (requestCode == ADDGOOD_CODE && resultCode == RESULT_OK) {
            String s = data.getStringExtra("loginPhone");
            edtPhonenumber.setText(s);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup still on screen so it does not outlive the activity's window.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) popupWindow.dismiss();
            popupWindow = null;
        }

    }

    @Override
    public void invokeMethod() {
        currentTime = System.currentTimeMillis();
        presenter.Passwordlogin(resultSn);
    }
}
