package com.renrotro.guanjia;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.LoginActivity;
import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.renrotro.guanjia.MVP.activity.WelActivity;
import com.suke.widget.SwitchButton;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMMin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, password, feedback, settings, printing, push and share, and the patch update. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Activity settings(MainActivity main) {
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, R.id.tv_right_txt);
        return Helper.follow(main);
    }

    /** 个人资料: a new avatar (uploaded), name and email are saved; the mine tab shows them from the one user. */
    @Test
    public void profile() throws Exception {
        MainActivity main = Helper.login();
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, R.id.head);
        Activity person = Helper.follow(main);
        Helper.click(person, R.id.ll1);
        Helper.pick(0);
        Helper.upload(person, Helper.picture("face.png"));
        Helper.pass(500);
        Helper.type(person, R.id.yonghuming, "boss");
        Helper.type(person, R.id.email, "boss@shop.example");
        Helper.type(person, R.id.birthday, "1990-3-8");
        Helper.click(person, R.id.tv_right_txt);
        Helper.waitUntil(person::isFinishing);
        JsonObject account = Helper.server().db.find("accounts", "uin", 101);
        assertEquals("boss", account.get("username").getAsString());
        assertEquals("1990-03-08 00:00:00", account.get("birthday").getAsString());
        String path = Helper.server().oss.objects.keySet().iterator().next();
        assertTrue(account.get("headimg").getAsString().endsWith(path));
        assertEquals(account.get("headimg").getAsString(), App.getInstance().getUser_2().getHeadimg());
        Helper.comeBack(main);
        assertEquals("boss", text(main, R.id.tv_shop_phone));
        Helper.waitUntil(() -> Helper.server().oss.served.contains(path));
    }

    /** 修改密码: a wrong old password is refused; the new one then logs in. */
    @Test
    public void password() {
        MainActivity main = Helper.login();
        Activity settings = settings(main);
        Helper.click(settings, R.id.changepsd);
        Activity change = Helper.follow(settings);
        Helper.type(change, R.id.oldpsd, "000000");
        Helper.type(change, R.id.newpsd, "abc12345");
        Helper.type(change, R.id.againnewpsd, "abc12345");
        Helper.click(change, R.id.savebt);
        Helper.waitUntil(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        Helper.type(change, R.id.oldpsd, "123456");
        Helper.click(change, R.id.savebt);
        Helper.waitUntil(change::isFinishing);
        assertEquals("abc12345", Helper.server().db.find("accounts", "uin", 101).get("userpwd").getAsString());
    }

    /** 意见反馈: ticked types, text and two uploaded pictures are stored; empty text gets the screen's message. */
    @Test
    public void feedback() throws Exception {
        MainActivity main = Helper.login();
        Activity settings = settings(main);
        Helper.tap(settings, "意见反馈");
        Activity feedback = Helper.follow(settings);
        RecyclerView types = feedback.findViewById(R.id.recycle), pictures = feedback.findViewById(R.id.rv_image);
        Helper.rows(types).get(1).findViewById(R.id.ischeck).performClick();
        Helper.rows(types).get(7).findViewById(R.id.ischeck).performClick();
        Helper.tap(feedback, "提交");
        assertEquals("请填写问题", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            final int count = i + 1;
            Helper.rows(pictures).get(i).performClick();
            Helper.pick(0);
            Helper.pickPicture(feedback, Helper.picture("shot" + i + ".png"));
            Helper.waitUntil(() -> pictures.getAdapter().getItemCount() == count + 1);
        }
        Helper.type(feedback, R.id.content, "打印机连不上");
        Helper.tap(feedback, "提交");
        Helper.waitUntil(feedback::isFinishing);
        JsonObject stored = Helper.server().db.table("feedback").get(0);
        assertEquals(" 用户体验问题 打印设置问题", " " + stored.get("opinion").getAsString());
        String remarks = stored.get("remarks").getAsString();
        assertTrue(remarks.startsWith("打印机连不上"));
        for (String path : Helper.server().oss.objects.keySet()) assertTrue(remarks.contains(path));
    }

    /** 设置: the cache size is shown and cleared; about shows name and version; log out leads to login, also after a restart. */
    @Test
    public void settingsAndLogout() throws Exception {
        MainActivity main = Helper.login();
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin").toPath(), new byte[2048]);
        Activity settings = settings(main);
        assertTrue(text(settings, R.id.tv_clear).endsWith("KB"));
        Helper.click(settings, R.id.clear);
        Helper.waitUntil(() -> "0B".equals(text(settings, R.id.tv_clear)));

        Helper.click(settings, R.id.about);
        Activity about = Helper.follow(settings);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tv_app_name));
        assertEquals("版本 " + about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName, text(about, R.id.tv_version));

        Helper.click(settings, R.id.bt_loginout);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.pass(200);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(App.getInstance().getUser_2().getUin() == null || App.getInstance().getUser_2().getUin().isEmpty());
        Activity wel = Helper.start(WelActivity.class, null);
        Helper.pass(2000);
        assertEquals(LoginActivity.class.getName(), shadowOf(wel).getNextStartedActivity().getComponent().getClassName());
    }

    /** 打印: the printer's address and the switch; the test slip; an order's receipt with shop, number, goods lines and totals; the main screen's printer receiver. */
    @Test
    public void printing() {
        MainActivity main = Helper.login();
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, R.id.ly_user_shop_setting);
        Activity shop = Helper.follow(main);
        Helper.tap(shop, "打印设置");
        Activity printer = Helper.follow(shop);
        Helper.type(printer, R.id.edt_ip, "127.0.0.1");
        ((SwitchButton) printer.findViewById(R.id.swb_dayin)).setChecked(true);
        Helper.pass(1000);
        Helper.tap(printer, "打印测试页");
        // Printed at once when connected, else once the port opens, three seconds on.
        Helper.waitUntil(() -> {
            Helper.pass(100);
            return Helper.server().printer.printed().contains("小程序销售单");
        });
        Helper.pass(7000);
        Helper.tap(printer, "保存");
        assertTrue(printer.isFinishing());

        Helper.server().printer.jobs.clear();
        Helper.tap(main, "网店订单");
        Activity orders = Helper.follow(main);
        Helper.waitUntil(() -> Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0002") != null);
        Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0002").performClick();
        Activity detail = Helper.follow(orders);
        Helper.waitUntil(() -> "订单编号:20261217-0002".equals(text(detail, R.id.ordernum)));
        Helper.tap(detail, "打印小票");
        Helper.waitUntil(() -> Helper.server().printer.printed().contains("20261217-0002"));
        String receipt = Helper.server().printer.printed();
        assertTrue(receipt, receipt.contains("仁若便利店"));
        // A name longer than six characters goes on two lines, each character once.
        assertTrue(receipt, receipt.contains("伊利纯牛奶2 ") && receipt.contains("\n       50ml\n"));
        assertTrue(receipt, receipt.contains("26.00"));

        // The main screen hears the printer once while it lives, and no longer once it is gone.
        Helper.comeBack(main);
        assertEquals(1, printerReceivers());
        Helper.destroy(main);
        assertEquals(0, printerReceivers());
    }

    private static long printerReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.getIntentFilter().hasAction("action_connect_state")).count();
    }

    /** 客服电话: confirming asks for the phone permission while it is not granted; once it is, confirming dials. */
    @Test
    public void hotline() {
        MainActivity main = Helper.login();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, R.id.ly_user_ask);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.pass(100);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        Helper.grantPermissions();
        Helper.click(main, R.id.ly_user_ask);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.pass(100);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01000000000", call.getDataString());
    }

    /** 推送 and 分享: the push alias is the shop id; sharing builds the mini-program card of the shop. */
    @Test
    public void pushAndShare() {
        MainActivity main = Helper.login();
        assertEquals("1", JPushInterface.getAlias());
        ShareAction.SHARED.clear();
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, R.id.ly_user_goods_share);
        UMMin card = ShareAction.SHARED.get(0);
        assertEquals("仁若便利店", card.getTitle());
        assertEquals("pages/shopDetail/shopDetail?scene=1", card.getPath());
    }

    /** 更新: the patch server's patch shows the hidden text; the patched APK of the same signer goes to the installer, no patch or another signer's is refused. */
    @Test
    public void patchUpdate() throws Exception {
        Helper.server().reset();
        Helper.grantPermissions();
        android.app.Application app = RuntimeEnvironment.getApplication();
        File dir = Files.createTempDirectory("patch").toFile(), old = new File(app.getApplicationInfo().sourceDir);
        File same = signed(old, dir, "same"), other = signed(old, dir, "other");
        // The installed app is signed by the same key as the first APK.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                app.getPackageManager().getPackageArchiveInfo(same.getPath(), PackageManager.GET_SIGNATURES).signatures;
        Helper.server().patches.patches.put("1", diff(old, same, dir));

        Activity login = Helper.start(LoginActivity.class, null);
        Helper.waitUntil(() -> login.findViewById(R.id.tv_forgetpassword).getVisibility() == View.VISIBLE);
        Helper.click(login, R.id.tv_forgetpassword);
        Helper.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent install = shadowOf(login).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File patched = new File(android.os.Environment.getExternalStorageDirectory(), "bsdiff.apk");
        assertArrayEquals(Files.readAllBytes(same.toPath()), Files.readAllBytes(patched.toPath()));

        // A file that is no bsdiff patch, after the good one, leaves no APK to install.
        Helper.server().patches.patches.put("1", "no patch".getBytes());
        Helper.click(login, R.id.tv_forgetpassword);
        Helper.waitUntil(() -> "差分包不存在！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(login).getNextStartedActivity() == null);

        Helper.server().patches.patches.put("1", diff(old, other, dir));
        ShadowToast.reset();
        Helper.click(login, R.id.tv_forgetpassword);
        Helper.waitUntil(() -> "差分包不存在！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }

    /** A copy of the APK signed with a key of its own, made with the JDK's keytool and jarsigner. */
    private static File signed(File apk, File dir, String name) throws Exception {
        File copy = new File(dir, name + ".apk"), keys = new File(dir, name + ".jks");
        Files.copy(apk.toPath(), copy.toPath());
        String bin = System.getProperty("java.home") + "/bin/";
        run(bin + "keytool", "-genkeypair", "-keystore", keys.getPath(), "-storepass", "secret1", "-keypass", "secret1",
                "-alias", name, "-dname", "CN=" + name, "-keyalg", "RSA", "-validity", "100");
        run(bin + "jarsigner", "-keystore", keys.getPath(), "-storepass", "secret1", copy.getPath(), name);
        return copy;
    }

    /** The bsdiff patch from one file to another, made with the bsdiff tool. */
    private static byte[] diff(File from, File to, File dir) throws Exception {
        File patch = File.createTempFile("patch", ".bin", dir);
        run("bsdiff", from.getPath(), to.getPath(), patch.getPath());
        return Files.readAllBytes(patch.toPath());
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(Arrays.toString(command) + "\n" + output, 0, process.waitFor());
    }
}
