/*
 * Keeps one process-wide instance that restores the user, the system settings and the shop from
 * the DataKeeper at start, holds them in fields the screens read through getInstance, and writes
 * each change back so the next start sees it. Screens join with register and leave with
 * unregister, and post hands an event string to each of them; loginout uses it after clearing the
 * user and the shop. checkNewVersion fetches the settings from the server, persists them, and
 * compares the server's version with the installed one through isNewer.
 */
package com.renrotro.guanjia;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.ShopInfoBean;
import com.renrotro.guanjia.bean.SystemSet;
import com.renrotro.guanjia.bean.User;
import com.renrotro.guanjia.configure.Config;
import com.renrotro.guanjia.consts.AppConst;
import com.renrotro.guanjia.error.DefaultUncaughtHandler;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.DataKeeper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The application: holds the logged-in user, the shop and the system settings, keeps them across
 * restarts through the DataKeeper, and passes events such as "tologin" to the open screens.
 */
public class App extends Application {

    /**
     * Set first in onCreate; before that getInstance returns null and getContext throws.
     */
    private static App instance;
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread whatever thread posts
     * it.
     */
    private static Handler handler;
    private DataKeeper dataKeeper;
    private User user;
    private SystemSet systemSet;
    private ShopInfoBean shopInfoBean;
    /**
     * ArrayList.add does not check for duplicates, so a screen registered twice gets each event
     * twice; remove drops only one entry.
     */
    private final List<BaseActivity> screens = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        Hawk.init(this).build();
        dataKeeper = new DataKeeper(this);
        Gson gson = new Gson();
        // Gson gives null for the empty default, so the next line falls back to an empty User; the
        // settings below work the same way.
        user = gson.fromJson(dataKeeper.get("user", ""), User.class);
        if (user == null) user = new User();
        systemSet = gson.fromJson(dataKeeper.get("systemset", ""), SystemSet.class);
        if (systemSet == null) systemSet = new SystemSet();
        // The shop is kept as an object rather than JSON; the instanceof check also leaves
        // shopInfoBean null when nothing, or a value of another type, is stored.
        Object shop = dataKeeper.get("shop");
        if (shop instanceof ShopInfoBean) shopInfoBean = (ShopInfoBean) shop;
        if (Config.catchUncaughtException) {
            Thread.setDefaultUncaughtExceptionHandler(new DefaultUncaughtHandler() {
                @Override
                protected void handleException(Thread thread, Throwable ex) {
                }
            });
        }
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Handler getHandler() {
        return handler;
    }

    public DataKeeper getDataKeeper() {
        return dataKeeper;
    }

    /**
     * The logged-in user; an empty one before login, never null. (It has no getUser() twin: that
     * name is ContextWrapper's own in the platform the app compiles against.)
     */
    public User getUser_2() {
        return user;
    }

    public void setUser(User user) {
        // A null user is replaced by an empty one, so getUser_2 never returns null, and that empty
        // user is what gets persisted.
        this.user = user == null ? new User() : user;
        dataKeeper.put("user", new Gson().toJson(this.user));
    }

    public SystemSet getSystemSet() {
        return systemSet;
    }

    public void setShopInfo(ShopInfoBean shopInfoBean) {
        this.shopInfoBean = shopInfoBean;
        dataKeeper.put("shop", shopInfoBean);
    }

    public ShopInfoBean getShopInfoBean() {
        return shopInfoBean;
    }

    /**
     * Loads the system settings (OSS keys and the newest version) and offers the download page
     * when the server names a newer version than the one installed.
     */
    public void checkNewVersion(final BaseActivity activity) {
        HttpMethods.getInstance().getHttpApi().sysconfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScriber<BaseResult<SystemSet>>(new OnBaseListener<BaseResult<SystemSet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult<SystemSet> result) {
                        if (result.getData() == null) return;
                        systemSet = result.getData();
                        dataKeeper.put("systemset", new Gson().toJson(systemSet));
                        String installed = "";
                        try {
                            // If the lookup fails, installed stays empty, which isNewer reads as
                            // version 0, so any server version with a nonzero part counts as
                            // newer.
                            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        } catch (Exception e) {
                        }
                        // isFinishing keeps the dialog off a screen that is already closing when
                        // the response arrives.
                        if (isNewer(systemSet.getSysAndroidGuanjiaVersion(), installed) && !activity.isFinishing()) {
                            new AlertDialog.Builder(activity).setMessage("发现新版本 " + systemSet.getSysAndroidGuanjiaVersion())
                                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // A system property named guanjia.download, when set,
                                            // replaces AppConst.LOADURL as the page that is
                                            // opened.
                                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse(System.getProperty("guanjia.download", AppConst.LOADURL))));
                                        }
                                    })
                                    .setNegativeButton("取消", null).show();
                        }
                    }

                    @Override
                    public void onError(int statusCode, String msg) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /** Compares dotted versions part by part as numbers, so "1.10" is newer than "1.9". */
    public static boolean isNewer(String server, String installed) {
        // A null or blank server version is never newer.
        if (server == null || server.trim().isEmpty()) return false;
        String[] a = server.trim().split("\\.");
        String[] b = installed == null ? new String[0] : installed.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as 0, so "1.2" and "1.2.0" are equal. Trace for "1.10" against
            // "1.9": i=0 gives 1 and 1, i=1 gives 10 and 9, so the result is true.
            long x = i < a.length ? parse(a[i]) : 0, y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static long parse(String s) {
        try {
            // Non-digits are stripped first, so "3b" reads as 3; an empty remainder, or more
            // digits than a long can hold, throws and reads as 0.
            return Long.parseLong(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Forgets the user and the shop (the login form's prefill stays) and closes the open screens. */
    public void loginout() {
        // setUser(null) stores an empty user rather than removing the key.
        setUser(null);
        shopInfoBean = null;
        dataKeeper.remove("shop");
        post(AppConst.TOLOGIN);
    }

    public void register(BaseActivity screen) {
        screens.add(screen);
    }

    public void unregister(BaseActivity screen) {
        screens.remove(screen);
    }

    /** Hands an event to every open screen's onEventMainThread. */
    public void post(String event) {
        // Iterates over a copy, so a screen that registers or unregisters during the loop cannot
        // cause a ConcurrentModificationException; each screen is called on the caller's thread.
        for (BaseActivity screen : new ArrayList<>(screens)) {
            screen.onEventMainThread(event);
        }
    }
}
