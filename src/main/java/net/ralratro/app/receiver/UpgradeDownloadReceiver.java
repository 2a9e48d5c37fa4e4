/*
 * Handles the download manager's completion broadcast: it looks up the finished download by id
 * and, when its status is successful, asks the system to view the file as an Android package in a
 * new task.
 */
package net.ralratro.app.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

/**
 * 版本升级apk下载完成的广播
 */

public class UpgradeDownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            // Falls back to -1 when the broadcast carries no id extra.
            long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager.Query query = new DownloadManager.Query();
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            query.setFilterById(downId);
            Cursor c = manager.query(query);
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        // This column holds a filesystem path, which Uri.fromFile turns into a
                        // file URI below.
                        String path = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                        int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));

                        // Only STATUS_SUCCESSFUL has a case; a download with any other status is
                        // ignored.
                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                Uri uri = Uri.fromFile(new File(path));


                                if (uri != null) {
                                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                    intent2.setDataAndType(uri, "application/vnd.android.package-archive");
                                    // Needed because the activity is started from a receiver's
                                    // context, not from an activity.
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent2);
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any error while reading the row is printed and swallowed, so nothing is
                    // opened.
                    e.printStackTrace();
                } finally {
                    c.close();
                }
            }
        }
    }
}
