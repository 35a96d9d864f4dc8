/*
 * Maps a numeric menu position to an activity class and asks the calling BaseActivity to start it.
 * MainStart is the single entry point: a caller passes its own activity and the index of the
 * tapped item, and the switch picks the target. Several indices share a target, and positions
 * without a case start nothing.
 */
package com.renrotro.guanjia.MVP.model;

import com.renrotro.guanjia.MVP.activity.AddMemberActivity;
import com.renrotro.guanjia.MVP.activity.AfterSalesOrderActivity;
import com.renrotro.guanjia.MVP.activity.CommissionActivity;
import com.renrotro.guanjia.MVP.activity.GoodAddFileActivity2;
import com.renrotro.guanjia.MVP.activity.GoodListActivity;
import com.renrotro.guanjia.MVP.activity.HuiyuanriActivity;
import com.renrotro.guanjia.MVP.activity.InventoryActivity;
import com.renrotro.guanjia.MVP.activity.InventoryListActivity;
import com.renrotro.guanjia.MVP.activity.JifenduihuanActivity;
import com.renrotro.guanjia.MVP.activity.MemberListActivity;
import com.renrotro.guanjia.MVP.activity.MemberRankActivity;
import com.renrotro.guanjia.MVP.activity.MenDianListActivity;
import com.renrotro.guanjia.MVP.activity.SacnUIActivity;
import com.renrotro.guanjia.MVP.activity.StockListActivity2;
import com.renrotro.guanjia.MVP.activity.StockTimesWarningActivity;
import com.renrotro.guanjia.MVP.activity.StockWarningActivity;
import com.renrotro.guanjia.MVP.activity.TransferApplicationActivity;
import com.renrotro.guanjia.MVP.activity.TransferApplicationListActivity;
import com.renrotro.guanjia.MVP.activity.TransferBillingActivity;
import com.renrotro.guanjia.MVP.activity.TransferBillingListActivity;
import com.renrotro.guanjia.MVP.activity.WangDianOrderActivity2;
import com.renrotro.guanjia.MVP.activity.WarehouseListActivity;
import com.renrotro.guanjia.MVP.activity.WarehousingActivity;
import com.renrotro.guanjia.MVP.activity.WarehousingListActivity;
import com.renrotro.guanjia.base.BaseActivity;

/**
 * Holds no state, and its only member is static, so callers use it without creating an instance.
 */
public class IntentModel {
    /**
     * Positions 0 to 26 each have a case. Any other value, including a negative one, matches no
     * case; there is no default, so the method returns without starting anything. The activity
     * argument is dereferenced only inside a matching case. For example, position 4 calls
     * activity.startActivity(StockListActivity2.class).
     */
    public static void MainStart(BaseActivity activity, int position){
        // Each case ends with break, so exactly one activity starts per matched call.
        switch (position){
            case 0:
                activity.startActivity(GoodAddFileActivity2.class);
                break;
            case 1:
                activity.startActivity(GoodListActivity.class);
                break;
            case 2:
                activity.startActivity(WarehousingActivity.class);
                break;
            case 3:
                activity.startActivity(WarehousingListActivity.class);
                break;
            case 4:
                activity.startActivity(StockListActivity2.class);
                break;
            case 5:
                activity.startActivity(InventoryActivity.class);
                break;
            case 6:
                activity.startActivity(InventoryListActivity.class);
                break;
            case 7:
                activity.startActivity(StockWarningActivity.class);
                break;
            case 8:
                activity.startActivity(AfterSalesOrderActivity.class);
                break;
            case 9:
                activity.startActivity(WangDianOrderActivity2.class);
                break;
            case 10:
                activity.startActivity(MenDianListActivity.class);
                break;
            case 11:
                activity.startActivity(MemberListActivity.class);
                break;
            case 12:
                activity.startActivity(MemberRankActivity.class);
                break;
            case 13:
                activity.startActivity(AddMemberActivity.class);
                break;
            case 14:
                activity.startActivity(SacnUIActivity.class);
                break;
            // Position 15 repeats the target of position 2, so both entries open
            // WarehousingActivity.
            case 15:
                activity.startActivity(WarehousingActivity.class);
                break;
            // Position 16 repeats position 13 and opens AddMemberActivity.
            case 16:
                activity.startActivity(AddMemberActivity.class);
                break;
            // Position 17 repeats position 5 and opens InventoryActivity; changing one case of a
            // duplicated pair does not change the other.
            case 17:
                activity.startActivity(InventoryActivity.class);
                break;
            case 18:
                activity.startActivity(StockTimesWarningActivity.class);
                break;
            case 19:
                activity.startActivity(TransferBillingActivity.class);
                break;
            case 20:
                activity.startActivity(TransferBillingListActivity.class);
                break;
            case 21:
                activity.startActivity(TransferApplicationActivity.class);
                break;
            case 22:
                activity.startActivity(TransferApplicationListActivity.class);
                break;
            case 23:
                activity.startActivity(HuiyuanriActivity.class);
                break;
            case 24:
                activity.startActivity(WarehouseListActivity.class);
                break;
            case 25:
                activity.startActivity(JifenduihuanActivity.class);
                break;
            // Position 26 is the highest handled index; a new menu position needs its own case, or
            // selecting it does nothing.
            case 26:
                activity.startActivity(CommissionActivity.class);
                break;
        }
    }
}
