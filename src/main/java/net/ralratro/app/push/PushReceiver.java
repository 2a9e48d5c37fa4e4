/*
 * Receives push broadcasts, copies the type, sku and url extras into a map and passes it to
 * PushRouter.routeMap, which picks the screen to open. An extra that is absent goes into the map
 * as a null value under its key.
 */
package net.ralratro.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import net.ralratro.app.utils.Logger;

public class PushReceiver extends BroadcastReceiver {

	public static final String RECEIVER_CLASS_NAME = "net.ralratro.app.umeng.UmengReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.debugTagged("PushAgent", "PushAgent");

		String type = intent.getStringExtra("type");
		String sku = intent.getStringExtra("sku");
		String url = intent.getStringExtra("url");

		HashMap<String, String> pushParams = new HashMap<>();
		pushParams.put("type", type);
		pushParams.put("sku", sku);
		pushParams.put("url", url);
		PushRouter.routeMap(context, pushParams);
	}

}
