// Plain stand-in for the base receiver of the ACCS push channel (com.taobao.accs.base, shipped in
// Umeng push), which the source's com/taobao/accs/EventReceiver and ServiceReceiver extend. No
// push channel runs here, so a broadcast it receives is dropped.
package com.taobao.accs.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class c extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
