package com.renrotro.guanjia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.renrotro.guanjia.MVP.activity.WelActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.flyco.dialog.widget.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.ApiServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one helper the tests share: the API stand-in, starting screens, waiting on the main looper. */
public class Helper {
    public static ApiServer server() {
        return ApiServer.start();
    }

    /** Sets the framework's clock, which the host starts at the epoch, to the machine's time, as a device's clock is set. */
    public static void setClock() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** The permissions the user grants when the app asks. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the given time pass on the main looper. */
    public static void pass(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.WeakHashMap<>();

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Leaves the screen for another and comes back to it, as the system does. */
    public static void comeBack(Activity screen) {
        controllers.get(screen).pause().stop().restart().start().resume();
        pass(100);
    }

    /** Ends the screen, as the system does once it is finished. */
    public static void destroy(Activity screen) {
        controllers.get(screen).pause().stop().destroy();
    }

    /** Starts the screen that the activity started, as the system would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        try {
            return start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** How often the app has called the API path on the stand-in so far. */
    public static long calls(String path) {
        return server().calls().stream().filter(path::equals).count();
    }

    /** Whether yesterday is in this month, so that 本月 holds the seed's records of yesterday (not on the 1st). */
    public static boolean yesterdayThisMonth() {
        return java.time.LocalDate.now().getDayOfMonth() > 1;
    }

    /** Logs in from the app's start, as a user does, and gives the main screen. */
    public static MainActivity login() {
        server().reset();
        // Screens keep picked goods in Hawk until they are destroyed; a run starts with none.
        com.orhanobut.hawk.Hawk.deleteAll();
        // A printer connection that an earlier test left open is closed, as a new start of the app has none.
        com.renrotro.guanjia.util.DeviceConnFactoryManager printer = com.renrotro.guanjia.util.DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (printer != null) printer.closePort(0);
        setClock();
        grantPermissions();
        Activity wel = start(WelActivity.class, null);
        pass(2000);
        Activity login = follow(wel);
        ((EditText) login.findViewById(R.id.edt_phonenumber)).setText("13800138000");
        waitUntil(() -> ((EditText) login.findViewById(R.id.edt_sn)).getText().length() > 0);
        ((EditText) login.findViewById(R.id.edt_name)).setText("admin");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return (MainActivity) follow(login);
    }

    /** Taps the view showing the text (or the nearest tappable view around it). */
    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the view showing the text inside the given view (or the nearest tappable view around it). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" in " + root, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        pass(100);
    }

    /** Taps the view with the id; the looper then runs, as ButterKnife ignores a second tap in the same frame. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        pass(100);
    }

    /** Touches the middle of a view that the screen shows, as a finger does: the touch goes down from the window to whatever takes it. */
    public static void touch(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        pass(100);
    }

    /** Every row of a list (a RecyclerView or a ListView), bound as the list binds it, laid out or not. */
    public static List<View> rows(View list) {
        List<View> rows = new ArrayList<>();
        if (list instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView recycler = (android.support.v7.widget.RecyclerView) list;
            android.support.v7.widget.RecyclerView.Adapter adapter = recycler.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                rows.add(holder.itemView);
            }
        } else {
            android.widget.ListView listView = (android.widget.ListView) list;
            for (int i = 0; i < listView.getAdapter().getCount(); i++) rows.add(listView.getAdapter().getView(i, null, listView));
        }
        return rows;
    }

    /** The row of the list that shows the text, or null. */
    public static View row(View list, String text) {
        for (View row : rows(list)) if (find(row, text) != null) return row;
        return null;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps an item of the dialog on top (an ActionSheetDialog or an AlertDialog list). */
    public static void pick(int position) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.ListView list = dialog instanceof ActionSheetDialog ? ((ActionSheetDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
        pass(100);
    }

    /** The list in the popup window on top. */
    public static android.widget.ListView popupList() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_data);
    }

    /** Taps an item of the list in the popup window on top. */
    public static void popupPick(int position) {
        android.widget.ListView list = popupList();
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
        pass(100);
    }

    /** Types into the edit dialog on top (dialog_edit) and taps its 确定 (sure). */
    public static void enter(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_edit)).setText(text);
        dialog.findViewById(R.id.sure).performClick();
        pass(100);
    }

    /** Taps 确定 (sure) on the dialog on top. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        pass(100);
    }

    /** Closes a screen that was started for a result, handing its result to the screen that started it. */
    public static void returnTo(Activity caller, Activity callee) {
        assertTrue(callee.getClass().getSimpleName() + " did not finish", callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        pass(100);
    }

    /** Answers the gallery that the screen opened with the picture file. */
    public static void pickPicture(Activity screen, File picture) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        pass(100);
    }

    /** Picks the picture and waits for its upload: the OSS stand-in holds it, and the upload's callback, on the uploader's thread, has closed the screen's loading dialog. */
    public static void upload(Activity screen, File picture) {
        int before = server().oss.objects.size();
        pickPicture(screen, picture);
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> server().oss.objects.size() == before + 1 && !loading.isShowing());
    }

    /** Holds the code up to the scanner stand-in: a picture of it, in the file that the guanjia.scan setting names. */
    public static void showToScanner(String code) throws Exception {
        com.google.zxing.common.BitMatrix bars = new com.google.zxing.MultiFormatWriter().encode(code,
                code.matches("\\d+") ? com.google.zxing.BarcodeFormat.CODE_128 : com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(bars.getWidth(), bars.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) image.setRGB(x, y, bars.get(x, y) ? 0 : 0xFFFFFF);
        }
        File file = File.createTempFile("scan", ".png");
        javax.imageio.ImageIO.write(image, "png", file);
        System.setProperty("guanjia.scan", file.getPath());
    }

    /** Opens the goods picker of a bill screen, ticks the product with the number, and comes back with it. */
    public static void pickGoods(Activity bill, String name, String number) {
        click(bill, R.id.ll_check_goods);
        Activity picker = follow(bill);
        waitUntil(() -> row(picker.findViewById(R.id.rv_data), name) != null);
        View product = row(picker.findViewById(R.id.rv_data), name);
        product.findViewById(R.id.img_delete).performClick();
        ((TextView) product.findViewById(R.id.edt_count)).setText(number);
        click(picker, R.id.tv_sumbit);
        returnTo(bill, picker);
    }

    /** Scans the code from a bill screen and gives the scan result screen's row of the product. */
    public static View scanGoods(Activity bill, String code, String name) throws Exception {
        showToScanner(code);
        click(bill, R.id.ll_saoyiaso);
        Activity scanned = follow(bill);
        Activity scanner = follow(scanned);
        waitUntil(scanner::isFinishing);
        returnTo(scanned, scanner);
        waitUntil(() -> row(scanned.findViewById(R.id.activity_scan_result_rv_data), name) != null);
        return row(scanned.findViewById(R.id.activity_scan_result_rv_data), name);
    }

    /** Confirms the scan result screen that the row stands in, and comes back to the bill with it. */
    public static void takeScanned(Activity bill, View row) {
        android.content.Context context = row.getContext();
        while (!(context instanceof Activity)) context = ((android.content.ContextWrapper) context).getBaseContext();
        Activity scanned = (Activity) context;
        click(scanned, R.id.activity_scan_result_btn2);
        returnTo(bill, scanned);
    }

    /** A small PNG picture to pick. */
    public static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        java.nio.file.Files.write(file.toPath(), png);
        return file;
    }

    /** The texts shown on a screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
