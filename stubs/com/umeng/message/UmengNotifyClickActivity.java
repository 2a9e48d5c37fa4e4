// Plain stand-in for Umeng push's UmengNotifyClickActivity (com.umeng.sdk:push): the screen a
// tapped vendor-channel notification opens. With no push service here it hands the intent it was
// started with to onMessage when that intent carries a message ("body" extra).
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.getStringExtra("body") != null) {
            onMessage(intent);
        }
    }

    public void onMessage(Intent intent) {
    }
}
