/*
 * Builds ESC/POS receipt byte streams with EscCommand and sends them to one Wi‑Fi printer held in
 * slot 0 of DeviceConnFactoryManager's array. The public entry points for the order receipt, the
 * statistics receipt and the test print first check the printer's connection state. When it is
 * connected, they queue a build‑and‑send task on the shared ThreadPool. When it is not, the order
 * and statistics paths only open the port with the stored IP and print nothing on that call. Order
 * and statistics data are parked in static fields, and the send methods clear them after sending.
 * Every print path schedules a delayed close on a Handler, so callers must run on a thread that
 * has a Looper.
 */
package com.renrotro.guanjia.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.activity.XiaoShouTongJiActivity;
import com.renrotro.guanjia.bean.FxBean;
import com.renrotro.guanjia.bean.OrderDetil;
import com.renrotro.guanjia.bean.XiaoShouBaoBiaoBean;
import com.tools.command.EscCommand;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class PrintUtil {
    private static long currTime;
    //小票
    private static OrderDetil orderDetil;
    /**
     * Payment rows saved by statisticalPrint for sendReceiptWithResponsez; both statistics send
     * methods set this and the report field back to null after sending.
     */
    private static List<FxBean.DataBean.PaymentListBean> listz;
    //统计
    private static XiaoShouBaoBiaoBean xiaoShouBaoBiaoBeanz;
    /**
     * Index into the manager array used by the status, order, statistics and test paths; nothing
     * here changes it from 0, so it matches the hardcoded slot 0 used by openPort and the order
     * and statistics senders.
     */
    private static int id = 0;
    /**
     * Status query payloads, one per printer command set; chakanstatus picks one by the printer's
     * current command set, and the empty ones make it send an empty vector.
     */
    private static byte[] esc = new byte[] {};
    private static byte[] cpcl = new byte[] { 0x1b, 0x68 };
    private static byte[] tsc = new byte[] {};
    /**
     * One pool shared by every connect, close and print task in this class, so the work runs off
     * the caller's thread.
     */
    private static final ThreadPool threadPool = ThreadPool.getInstantiation();
    //连接打印机
    public static void openPort(String ip) {
        // Registers the connection settings for slot 0; Integer.getInteger reads the system
        // property "guanjia.printer.port" and falls back to 9100 when the property is unset or not
        // a number.
        new DeviceConnFactoryManager.Build()
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                .setIp(ip)
                .setId(0)
                .setPort(Integer.getInteger("guanjia.printer.port", 9100))
                .build();
        // The actual open runs later on the pool, so getConnState only turns true after this task
        // completes; callers therefore wait (the test path waits 3 s) or simply skip printing on
        // this call.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
            }
        });
    }
    //关闭连接
    public static void closePort() {
        // Closes only when slot 0 exists and reports connected; otherwise it does nothing, so
        // repeated delayed closes are harmless.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                }
            });
        }
    }
    //延时关闭打印机连接
    public static void delayClosePort(int ms) {
        // The no‑argument Handler binds to the calling thread's Looper, so this must be called
        // from such a thread (the main thread in practice); the print paths pass 10000, closing 10
        // s after the request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PrintUtil.closePort();
            }
        }, ms);
    }
    //查询打印机状态
    public static void chakanstatus(){
        // Sends a raw status query matching the printer's command set; if the printer is connected
        // but uses none of ESC, TSC or CPCL, nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    // The capacity is taken from the ESC array in every branch, but it is only an
                    // initial size; the vector grows as the TSC or CPCL bytes are added.
                    Vector<Byte> data = new Vector<Byte>(esc.length);
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        for (int i = 0; i < esc.length; i++) {
                            data.add(esc[i]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < tsc.length; i++) {
                            data.add(tsc[i]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                        for (int i = 0; i < cpcl.length; i++) {
                            data.add(cpcl[i]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                    }
                }
            });
        } else {
            // Reached only when slot id is missing or disconnected; no query is sent.
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }
    //订单小票
    public static void wechatdayin(OrderDetil orderDetil) {
        // Stored before the on/off check, so even with printing switched off the latest order
        // stays in the field until a send clears it.
        PrintUtil.orderDetil = orderDetil;

        // Printing happens only when the "dayinkaiguan" preference is true; it defaults to false,
        // so a fresh install never prints.
        if (!SharedPreferencesUtil.getBoolean(App.getContext(),"dayinkaiguan",false)){
            return;
        }
        // A print is queued only if the connection is already up; the check and the queued task
        // both read slot id at different times, so the task re‑checks the command set when it
        // runs.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {//已连接
            threadPool.addTask(new Runnable() {//添加任务对列
                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        // The task prints the order it was queued with: a later call may have
                        // replaced the field since, and tasks run one at a time.
                        PrintUtil.orderDetil = orderDetil;
                        sendReceiptWithResponsee();
                    }
                }
            });
        } else {//断开连接或第一次连接
            // When disconnected this call only starts connecting with the saved "ip" preference,
            // using an empty string if none is saved; the order is not printed by this call, and
            // the next call will find the port open if the connect succeeds within the window.
            openPort(SharedPreferencesUtil.getString(App.getContext(), "ip", ""));
        }
        // Scheduled on both branches, so a port opened here also closes 10 s later unless another
        // print request keeps things moving.
        delayClosePort(10000);
    }
    //发送订单小票
    public static void sendReceiptWithResponsee(){
        // Logs the whole order as JSON before the null check, so a null order logs the text
        // "null".
        Log.d("lyll","orderDetil----------------->"+new Gson().toJson(orderDetil));
        // Returns silently when no order is stored, for example when the field was already cleared
        // by a previous send.
        if (orderDetil == null){
            return;
        }
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // The command sequence is built in print order: initialize, feed three lines, then a
        // centered, double‑size shop name.
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(orderDetil.getData().getShop_name() + "\n");
        // Shipping types 0, 1 and 3 each add an empty label plus a newline; any other type adds no
        // line here.
        if (orderDetil.getData().getShipping_type() == 0) {
            esc.addText("");
            esc.addText("\n");
        } else if (orderDetil.getData().getShipping_type() == 1) {
            esc.addText("");
            esc.addText("\n");
        } else if (orderDetil.getData().getShipping_type() == 3) {
            esc.addText("");
            esc.addText("\n");
        }
        // Resets to normal font A at size 1 before the order details. The right justification is
        // immediately replaced by left, so the details print left‑aligned.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSetFontForHRICharacter(EscCommand.FONT.FONTA);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(orderDetil.getData().getOrder_sn() + "\n");
        // A null or empty pay time prints the unpaid text instead of a timestamp.
        if (orderDetil.getData().getPay_time() != null && !"".equals(orderDetil.getData().getPay_time())) {
            esc.addText(orderDetil.getData().getPay_time() + "\n");
        } else {
            esc.addText("付款时间：未付款" + "\n");
        }
        esc.addText(orderDetil.getData().getCreates_time() + "\n");
        // User info is compared to "" with equals, so only null or an actual empty String takes
        // the "no member phone" branch.
        if (orderDetil.getData().getUser_info()!=null && !"".equals(orderDetil.getData().getUser_info())){
            Gson gson = new Gson();
            Map map = new HashMap<>();
            // Round‑trips the user info through Gson into a raw Map, so username and phone are
            // read by key whatever concrete type getUser_info returns; missing keys just skip
            // their line.
            map = gson.fromJson(new Gson().toJson(orderDetil.getData().getUser_info()),map.getClass());
            if (map.get("username") != null) {
                esc.addText(map.get("username").toString()+ "\n");
            }
            // The phone label prints at double size, the number at normal size with different
            // print modes, and the modes are reset afterwards so later lines are unaffected.
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText("会员手机号：");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            if (map.get("phone") != null) {
                esc.addText(map.get("phone").toString()+ "\n");
            }
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        }else {
            esc.addText("");
            esc.addText("\n");
            esc.addText("会员手机号：无");
        }
        // Consignee name and address print only for shipping types 1 and 3; type 0 and other types
        // skip them.
        if (orderDetil.getData().getShipping_type() != 0){
            if (orderDetil.getData().getShipping_type() == 1) {
                esc.addText(orderDetil.getData().getConsignee() + "\n");
                esc.addText(orderDetil.getData().getConsignee_address() + "\n");
            } else if (orderDetil.getData().getShipping_type() == 3){
                esc.addText(orderDetil.getData().getConsignee() + "\n");
                esc.addText(orderDetil.getData().getConsignee_address() + "\n");
            }
        }
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        // i runs from 1 so the printed row number is 1‑based, while the list is read at i‑1; an
        // empty goods list prints no rows.
        for (int i = 1; i < orderDetil.getData().getGoods().size() + 1; i++) {
            // A name longer than 6 characters prints its first 6 on the row and the rest on an
            // indented next line. For example, a 10‑character name prints characters 1–6 with
            // price and quantity, then a line of 7 spaces followed by characters 7–10. None of the
            // length branches below match it, so it gets no extra row.
            if (orderDetil.getData().getGoods().get(i-1).getGoods_name().length() >6){
                esc.addText(i + "      " + orderDetil.getData().getGoods().get(i-1).getGoods_name().substring(0,6) + "        " + orderDetil.getData().getGoods().get(i-1).getShop_price() + "" + orderDetil.getData().getGoods().get(i-1).getGoods_number()+ "\n");
                esc.addText("       " + orderDetil.getData().getGoods().get(i-1).getGoods_name().substring(6) + "\n");
            }
            // Names of exactly 1–6 characters are padded so the price starts in the same column: 6
            // gets 8 spaces, 5 gets 10, 4 gets 12, 3 gets 14, 2 gets 16 and 1 gets 20, about two
            // columns per missing character. A name of length 0 prints no row at all.
            if (orderDetil.getData().getGoods().get(i-1).getGoods_name().length() == 6){
                esc.addText(i + "      " + orderDetil.getData().getGoods().get(i-1).getGoods_name() + "        " + orderDetil.getData().getGoods().get(i-1).getShop_price() + "" + orderDetil.getData().getGoods().get(i-1).getGoods_number()+ "\n");
            } else if (orderDetil.getData().getGoods().get(i-1).getGoods_name().length() == 5){
                esc.addText(i + "      " + orderDetil.getData().getGoods().get(i-1).getGoods_name() + "          " + orderDetil.getData().getGoods().get(i-1).getShop_price() + "" + orderDetil.getData().getGoods().get(i-1).getGoods_number()+ "\n");
            }else if (orderDetil.getData().getGoods().get(i-1).getGoods_name().length() == 4){
                esc.addText(i + "      " + orderDetil.getData().getGoods().get(i-1).getGoods_name() + "            " + orderDetil.getData().getGoods().get(i-1).getShop_price() + "" + orderDetil.getData().getGoods().get(i-1).getGoods_number()+ "\n");
            }else if (orderDetil.getData().getGoods().get(i-1).getGoods_name().length() == 3){
                esc.addText(i + "      " + orderDetil.getData().getGoods().get(i-1).getGoods_name() + "              " + orderDetil.getData().getGoods().get(i-1).getShop_price() + "" + orderDetil.getData().getGoods().get(i-1).getGoods_number()+ "\n");
            }else if (orderDetil.getData().getGoods().get(i-1).getGoods_name().length() == 2){
                esc.addText(i + "      " + orderDetil.getData().getGoods().get(i-1).getGoods_name() + "                " + orderDetil.getData().getGoods().get(i-1).getShop_price() + "" + orderDetil.getData().getGoods().get(i-1).getGoods_number()+ "\n");
            }else if (orderDetil.getData().getGoods().get(i-1).getGoods_name().length() == 1){
                esc.addText(i + "      " + orderDetil.getData().getGoods().get(i-1).getGoods_name() + "                    " + orderDetil.getData().getGoods().get(i-1).getShop_price() + "" + orderDetil.getData().getGoods().get(i-1).getGoods_number()+ "\n");
            }
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("");
        esc.addText(orderDetil.getData().getTotal_amount()+ "\n");
        esc.addText(orderDetil.getData().getCarriage_price() + "\n");
        // The discount is computed as total plus carriage minus order amount, formatted to two
        // decimals. For example, total 100.00 + carriage 5.00 − order 90.50 prints 14.50. If any
        // of the three is null or not numeric, Float.parseFloat throws, and the receipt is never
        // sent.
        esc.addText(new DecimalFormat("0.00").format(
                Float.parseFloat(orderDetil.getData().getTotal_amount()) +
                Float.parseFloat(orderDetil.getData().getCarriage_price()) -
                Float.parseFloat(orderDetil.getData().getOrder_amount())) + "\n");
        esc.addText(orderDetil.getData().getOrder_amount() + "\n");
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        // Each known pay code adds only an empty label; an unrecognised code prints the error
        // text, and a null or empty code prints the unpaid text.
        if (orderDetil.getData().getPay_code() != null && !"".equals(orderDetil.getData().getPay_code())) {
            esc.addText("");
            switch (orderDetil.getData().getPay_code()) {
                case "cash":
                    esc.addText("");
                    break;
                case "weixintag":
                    esc.addText("");
                    break;
                case "alitag":
                    esc.addText("");
                    break;
                case "bank":
                    esc.addText("");
                    break;
                case "balance":
                    esc.addText("");
                    break;
                case "couponpay":
                    esc.addText("");
                    break;
                case "weixinpay":
                    esc.addText("");
                    break;
                case "facepay":
                    esc.addText("");
                    break;
                case "AliPay":
                    esc.addText("");
                    break;
                default:
                    esc.addText("支付方式错误" + "\n");
                    break;
            }
        } else {
            esc.addText("支付方式：未支付" + "\n");
        }
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Builds a 380×380 QR bitmap that encodes an order‑page address carrying the order number,
        // and prints it at width 380 centered.
        Bitmap b = ZXingUtils.createQRImage("http://www.store.example/mini_app/orderDetail?scene="+orderDetil.getData().getOrder_sn() , 380, 380);
        esc.addRastBitImage(b, 380, 0); // 打印图片
        // Recycled only after addRastBitImage has turned it into command bytes; recycling earlier
        // would leave nothing to rasterize.
        b.recycle();
        esc.addText("扫码查看电子订单" + "\n");
        // The store contact phone comes from the logged‑in user held by App, so that user must be
        // set before printing.
        esc.addText("" + App.getInstance().getUser_2().getPhone() + "\n");
        esc.addText("欢迎下次光临!"+"\r\n");
        // Blank lines are fed before the cut command so the printed content is advanced before
        // cutting.
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        // The empty user command adds no bytes; the cut command is the last thing in the stream.
        byte[] bytes = new byte[]{};
        esc.addCutPaper();
        esc.addUserCommand(bytes);
        Vector<Byte> datas = esc.getCommand();
        // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        // Clearing the field makes a repeated call without a new order return at the null check
        // instead of printing the same order twice.
        orderDetil = null;
    }
    //统计小票
    public static void statisticalPrint(List<FxBean.DataBean.PaymentListBean> listz, XiaoShouBaoBiaoBean xiaoShouBaoBiaoBean) {
        // Unlike the order path, this returns before storing the data, so with printing switched
        // off any previously saved statistics stay in place.
        if (!SharedPreferencesUtil.getBoolean(App.getContext(),"dayinkaiguan",false)){
            return;
        }
        // Saved for sendReceiptWithResponsez; the queued task itself prints from the parameters
        // captured by the Runnable, not from these fields.
        PrintUtil.listz = listz;
        PrintUtil.xiaoShouBaoBiaoBeanz = xiaoShouBaoBiaoBean;
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {//已连接
            threadPool.addTask(new Runnable() {//添加任务对列
                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        // Only ESC printers get the statistics receipt; other command sets
                        // silently print nothing.
                        sendReceiptWithResponse(listz,xiaoShouBaoBiaoBean);
                    }
                }
            });
        } else {//断开连接或第一次连接
            // Disconnected: only connects with the saved IP, and the statistics are not printed by
            // this call.
            openPort(SharedPreferencesUtil.getString(App.getContext(), "ip", ""));
        }
        // Closes the port 10 s after the request on both branches.
        delayClosePort(10000);
    }
    //发送统计小票（使用已保存的统计数据）
    public static void sendReceiptWithResponsez() {
        // Needs both the payment rows and the report; if either is missing nothing is built or
        // sent.
        if (listz == null ||  xiaoShouBaoBiaoBeanz == null){
            return;
        }
        // Takes local references before building, because the fields are set back to null at the
        // end of this method.
        List<FxBean.DataBean.PaymentListBean> listee = listz;
        XiaoShouBaoBiaoBean xiaoShouBaoBiaoBeanee = xiaoShouBaoBiaoBeanz;
        String start_time = null;
        String end_time = null;
        String hh;
        // Today's date is split into year, month and day strings; the preset ranges below derive
        // the start text from these parts.
        hh = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        String[] hhs = hh.split("-");
        // A custom range is used when the activity's startTime is set and its range type is
        // "schedule_time"; start and end then come straight from the activity, and hh stays as
        // today's date.
        if (XiaoShouTongJiActivity.startTime != null && XiaoShouTongJiActivity.startTime != "" && XiaoShouTongJiActivity.timeee.equals("schedule_time")) {
            start_time = XiaoShouTongJiActivity.startTime;
            end_time = XiaoShouTongJiActivity.endTime;
        } else if (!XiaoShouTongJiActivity.timeee.equals("schedule_time")) {
            if (XiaoShouTongJiActivity.timeee.equals("today")) {
                start_time = hhs[0] + "-" + hhs[1] + "-" + hhs[2] + "";
            } else if (XiaoShouTongJiActivity.timeee.equals("yesterday")) {
                // "yesterday" subtracts one from the day and re‑pads it to two digits: day 15
                // gives 14, and day 07 gives 06. On day 01 the same day is kept, because the month
                // is not rolled back.
                if (Integer.parseInt(hhs[2]) > 1) {
                    if (Integer.parseInt(hhs[2]) - 1 < 10) {
                        start_time = hhs[0] + "-" + hhs[1] + "-0" + (Integer.parseInt(hhs[2]) - 1) + "";
                    } else {
                        start_time = hhs[0] + "-" + hhs[1] + "-" + (Integer.parseInt(hhs[2]) - 1) + "";
                    }
                } else {
                    start_time = hhs[0] + "-" + hhs[1] + "-" + hhs[2] + "";
                }
            } else if (XiaoShouTongJiActivity.timeee.equals("last_month")) {
                // "last_month" prints only year and month of the current month, for example
                // year‑MM.
                start_time = hhs[0] + "-" + hhs[1] + "";
            } else if (XiaoShouTongJiActivity.timeee.equals("")) {
                // An empty range type goes seven days back within the month: day 20 gives 13, and
                // day 12 gives 05 with the leading zero added. On days 1–7 it falls back to
                // year‑month only.
                if (Integer.parseInt(hhs[2]) > 7) {
                    if (Integer.parseInt(hhs[2]) - 7 < 10) {
                        start_time = hhs[0] + "-" + hhs[1] + "-0" + (Integer.parseInt(hhs[2]) - 7) + "";
                    } else {
                        start_time = hhs[0] + "-" + hhs[1] + "-" + (Integer.parseInt(hhs[2]) - 7) + "";
                    }
                } else {
                    start_time = hhs[0] + "-" + hhs[1] + "";
                }
            }
            //---------------------------------时间处理
            end_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            hh = end_time;
        } else {
            end_time = hh;
        }

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The centered header uses different print modes, which are reset to plain font A before
        // the left‑aligned body.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // Prints the start, the end, the current user's name and the print time (hh), each
        // followed by a blank line.
        esc.addText("" + start_time + "\n");
        esc.addText("\n");
        esc.addText("" + end_time + "\n");
        esc.addText("\n");
        esc.addText("" + App.getInstance().getUser_2().getUsername() + "\n");
        esc.addText("\n");
        esc.addText("" + hh + "\n");
        esc.addText("\n");
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        // Each payment row is laid out in fixed columns. The name is padded with two spaces per
        // character short of 6, the sales amount with spaces up to 8 characters, and the count and
        // return amount up to 10 each. For example, a 2‑character name gets 8 spaces, and a sales
        // amount of 12.5 gets 4 spaces. A value already longer than its width gets no padding,
        // because the loop never runs for a negative count.
        for (int i = 0; i < listee.size(); i++) {
            int nah = 6 - listee.get(i).getPayment_name().length();
            int cash_realh = 8 - ("" + listee.get(i).getSub_money()).length();
            int cash_goth = 10 - ("" + listee.get(i).getSub_num()).length();
            int mah = 10 - ("" + listee.get(i).getReturn_money()).length();
            esc.addText(listee.get(i).getPayment_name());
            for (int j = 0; j < nah; j++) {
                esc.addText("  ");
            }
            esc.addText("" + listee.get(i).getSub_money());
            for (int j = 0; j < cash_realh; j++) {
                esc.addText(" ");
            }
            esc.addText("" + listee.get(i).getSub_num());
            for (int j = 0; j < cash_goth; j++) {
                esc.addText(" ");
            }
            esc.addText("" + listee.get(i).getReturn_money());
            for (int j = 0; j < mah; j++) {
                esc.addText(" ");
            }
            esc.addText("" + listee.get(i).getReturn_num());
            esc.addText("\n");//换行
            esc.addText("\n");//换行
        }
        esc.addText("" + "" + "" );
        // Summary figures print one per line, each followed by a blank line; a null value prints
        // as "null" through the string concatenation.
        esc.addText("" + xiaoShouBaoBiaoBeanee.getSale_number() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getSale_amount() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getOrder_number() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getRecharge_num() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getRecharge_price() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getUnit_price() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getSub_shop_price() + "\n");
        esc.addText("\n");
        esc.addText("" +  xiaoShouBaoBiaoBeanee.getSub_new_customer() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getReturn_order_number() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getReturn_amount() + "\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        byte[] bytes = new byte[]{};
        esc.addCutPaper();
        esc.addUserCommand(bytes);
        Vector<Byte> datas = esc.getCommand();
        // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        xiaoShouBaoBiaoBeanz = null;
        listz = null;
    }
    //发送统计小票
    private static void sendReceiptWithResponse(List<FxBean.DataBean.PaymentListBean> listee, XiaoShouBaoBiaoBean xiaoShouBaoBiaoBeanee) {
        String start_time = null;
        String end_time = null;
        String hh;
        hh = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        String[] hhs = hh.split("-");
        // The range selection matches sendReceiptWithResponsez: the custom range comes from the
        // activity's start and end, while the presets are derived from today's year, month and day
        // parts.
        if (XiaoShouTongJiActivity.startTime != null && XiaoShouTongJiActivity.startTime != "" && XiaoShouTongJiActivity.timeee.equals("schedule_time")) {
            start_time = XiaoShouTongJiActivity.startTime;
            end_time = XiaoShouTongJiActivity.endTime;
        } else if (!XiaoShouTongJiActivity.timeee.equals("schedule_time")) {
            if (XiaoShouTongJiActivity.timeee.equals("today")) {
                start_time = hhs[0] + "-" + hhs[1] + "-" + hhs[2] + "";
            } else if (XiaoShouTongJiActivity.timeee.equals("yesterday")) {
                if (Integer.parseInt(hhs[2]) > 1) {
                    if (Integer.parseInt(hhs[2]) - 1 < 10) {
                        start_time = hhs[0] + "-" + hhs[1] + "-0" + (Integer.parseInt(hhs[2]) - 1) + "";
                    } else {
                        start_time = hhs[0] + "-" + hhs[1] + "-" + (Integer.parseInt(hhs[2]) - 1) + "";
                    }
                } else {
                    start_time = hhs[0] + "-" + hhs[1] + "-" + hhs[2] + "";
                }
            } else if (XiaoShouTongJiActivity.timeee.equals("last_month")) {
                start_time = hhs[0] + "-" + hhs[1] + "";
            } else if (XiaoShouTongJiActivity.timeee.equals("")) {
                if (Integer.parseInt(hhs[2]) > 7) {
                    if (Integer.parseInt(hhs[2]) - 7 < 10) {
                        start_time = hhs[0] + "-" + hhs[1] + "-0" + (Integer.parseInt(hhs[2]) - 7) + "";
                    } else {
                        start_time = hhs[0] + "-" + hhs[1] + "-" + (Integer.parseInt(hhs[2]) - 7) + "";
                    }
                } else {
                    start_time = hhs[0] + "-" + hhs[1] + "";
                }
            }
            //---------------------------------时间处理
            end_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            hh = end_time;
        } else {
            end_time = hh;
        }

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("" + start_time + "\n");
        esc.addText("\n");
        esc.addText("" + end_time + "\n");
        esc.addText("\n");
        esc.addText("" + App.getInstance().getUser_2().getUsername() + "\n");
        esc.addText("\n");
        esc.addText("" + hh + "\n");
        esc.addText("\n");
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        // Uses the same column padding as the saved‑data version; keep both in step if the layout
        // changes.
        for (int i = 0; i < listee.size(); i++) {
            int nah = 6 - listee.get(i).getPayment_name().length();
            int cash_realh = 8 - ("" + listee.get(i).getSub_money()).length();
            int cash_goth = 10 - ("" + listee.get(i).getSub_num()).length();
            int mah = 10 - ("" + listee.get(i).getReturn_money()).length();
            esc.addText(listee.get(i).getPayment_name());
            for (int j = 0; j < nah; j++) {
                esc.addText("  ");
            }
            esc.addText("" + listee.get(i).getSub_money());
            for (int j = 0; j < cash_realh; j++) {
                esc.addText(" ");
            }
            esc.addText("" + listee.get(i).getSub_num());
            for (int j = 0; j < cash_goth; j++) {
                esc.addText(" ");
            }
            esc.addText("" + listee.get(i).getReturn_money());
            for (int j = 0; j < mah; j++) {
                esc.addText(" ");
            }
            esc.addText("" + listee.get(i).getReturn_num());
            esc.addText("\n");//换行
            esc.addText("\n");//换行
        }
        esc.addText("" + "" + "" );
        esc.addText("" + xiaoShouBaoBiaoBeanee.getSale_number() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getSale_amount()  + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getOrder_number() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getRecharge_num() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getRecharge_price() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getUnit_price() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getSub_shop_price() + "\n");
        esc.addText("\n");
        esc.addText("" +  xiaoShouBaoBiaoBeanee.getSub_new_customer() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getReturn_order_number() + "\n");
        esc.addText("\n");
        esc.addText("" + xiaoShouBaoBiaoBeanee.getReturn_amount() + "\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        byte[] bytes = new byte[]{};
        esc.addCutPaper();
        esc.addUserCommand(bytes);
        Vector<Byte> datas = esc.getCommand();
        // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        // Clears the saved statistics even though this method printed from its parameters.
        xiaoShouBaoBiaoBeanz = null;
        listz = null;
    }
    //测试打印
    public static void ceshidayin() {
        // Connected: queue the sample receipt now and close the port 3 s later. Disconnected: open
        // the port, check again after 3 s, and close after 6 s. The "dayinkaiguan" preference is
        // not consulted here.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {//已连接
            threadPool.addTask(new Runnable() {//添加任务对列
                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        sendReceiptWithResponse();
                    }
                }
            });
            //断开连接
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This close is called directly on the Handler's thread rather than through
                    // the pool, and it runs whether or not the queued print has finished.
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                }
            }, 3000);
        } else {//断开连接或第一次连接
            openPort(SharedPreferencesUtil.getString(App.getContext(), "ip", ""));
            //检测打印机状态
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re‑checks the connection after giving the pooled open 3 s; if it is still
                    // down, the test print is skipped and only the 6 s close runs.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {//已连接
                        // The status query and the test print are queued as separate tasks on the
                        // same pool.
                        chakanstatus();
                        threadPool.addTask(new Runnable() {//添加任务对列
                            @Override
                            public void run() {
                                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                                    sendReceiptWithResponse();
                                }
                            }
                        });
                    }
                }
            }, 3000);
            //断开连接
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                }
            }, 6000);
        }
    }
    //发送测试小票
    private static void sendReceiptWithResponse() {
        // Prints fixed sample content (title, order time, member, consignee and address) with the
        // same layout steps as the order receipt, so it can be used to check alignment and
        // cutting.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText("小程序销售单" + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("");
        esc.addText("" + "" + "\n");
        esc.addText("下单时间：2000-01-01 10：10：10"+ "\n");
        esc.addText("" + "" + "\n");
        esc.addText("会员：大白菜"+ "\n");
        esc.addText("" + "" + "\n");
        esc.addText("收货人：大白菜"+ "\n");
        esc.addText("" + "" + "\n");
        esc.addText("收货地址：白菜家"+ "\n");
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        esc.addText("" + "" + "" );
        esc.addText("" + "\n");//换行
        esc.addText("" + "" + "" );
        esc.addText("" + "\n");//换行
        esc.addText("" + "" + "" );
        esc.addText("" + "\n");//换行
        esc.addText("" + "" + "" );
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The QR bitmap is recycled right after it is added to the command, as in the order
        // receipt.
        Bitmap b = ZXingUtils.createQRImage("", 380, 380);
        esc.addRastBitImage(b, 380, 0); // 打印图片
        b.recycle();
        esc.addText("扫码查看电子订单" + "\n");
        esc.addText("");
        esc.addText("欢迎下次光临!"+"\r\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addText("\n");
        esc.addCutPaper();
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();
        // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
