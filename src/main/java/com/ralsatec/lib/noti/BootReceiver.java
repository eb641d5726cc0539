/*
 * Keeps a running count of device boots in the app's private preference file, the same file
 * MyNotiWorker reads, and logs each new value.
 */
package com.ralsatec.lib.noti;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

/** สคริปของโค้ดนี้กำกับดูแลเรื่องการเดินขึ้น กด power on ของเครื่อง
 *
 * และก่อนอื่น ต้องลงทะเบียน receiver ใน androidmanifest.xml ด้วย
 */

public class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the boot-completed broadcast is handled; any other action returns without effect.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {

            // พ่นค่านับจำนวน จำนวน boot
            SharedPreferences prefs = context.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE);
            int bootCount = prefs.getInt("BOOT_COUNT", 0);
            bootCount++;
            // Wraps past 50,000: a stored 50,000 becomes 50,001 here and is reset to 0.
            if (bootCount > 50_000) {
                bootCount = 0;
            }
            SharedPreferences.Editor editor = context.getSharedPreferences("com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE).edit();
            editor.putInt("BOOT_COUNT", bootCount);
            // commit writes synchronously, so the new count is stored before onReceive returns.
            editor.commit();

            Log.d("QRS_BootReceiver", "======================================================================");
            Log.d("QRS_BootReceiver", "");
            Log.d("QRS_BootReceiver", "");

            // This line uses the tag BootReceiver, not QRS_BootReceiver, so filtering on the
            // separator tag hides the count.
            Log.d("BootReceiver", "onReceive: " + Intent.ACTION_BOOT_COMPLETED + "  count=" + bootCount);

            Log.d("QRS_BootReceiver", "");
            Log.d("QRS_BootReceiver", "");
            Log.d("QRS_BootReceiver", "======================================================================");
        }
    }
}
