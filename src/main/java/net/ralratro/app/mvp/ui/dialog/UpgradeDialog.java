/*
 * Shows an upgrade prompt with the new version and its change log, and on confirm downloads the
 * package through the system DownloadManager. Each show first empties the app's external Downloads
 * directory, so the fixed-name file written by downloadUpdate does not pile up from earlier
 * downloads. When upgradeForce is 1 the cancel view is hidden.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.UpgradeBean;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.FileUtils;

public class UpgradeDialog {
    private static volatile UpgradeDialog instance;

    private UpgradeDialog() {
    }

    public static UpgradeDialog getInstance() {
        if (instance == null) {
            synchronized (UpgradeDialog.class) {
                if (instance == null) {
                    instance = new UpgradeDialog();
                }
            }
        }
        return instance;
    }

    /**
     * Queues the download and returns at once. The file goes into the app-specific external
     * Downloads directory under a fixed name, the same directory that show clears. The system
     * download service keeps running after the dialog closes.
     */
    private void downloadUpdate(Context context, String filePath) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(filePath));
        request.setTitle("下载");
        request.setDescription("正在下载.....");
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "ddyouhui.apk");

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    public void show(Context context, UpgradeBean.DataBean upgradeBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_dialog_update, null);
        int upgradeForce = upgradeBean.getUpgradeForce();
        String versionCode = upgradeBean.getVersionCode();
        String upgradeUrl = upgradeBean.getUpgradeUrl();
        String updateContent = upgradeBean.getUpgradeLog();
        ((TextView) view.findViewById(R.id.tv_title)).setText("发现新版本");
        ((TextView) view.findViewById(R.id.tv_version_name)).setText("V " + versionCode);
        ((TextView) view.findViewById(R.id.tv_update_content)).setText(updateContent);
        ((TextView) view.findViewById(R.id.tv_cancel)).setVisibility((upgradeForce == 1 ? View.GONE : View.VISIBLE));
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so it
        // stays open until a button handler dismisses it.
        CommonDialog dialog = new CommonDialog.Builder(context)
                .setContentView(view)
                .setCancelable(false)
                .showDialog();
        // Runs on every show, before any download is queued, so an older package in that directory
        // is deleted even if the user never confirms.
        File pathFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        FileUtils.deleteFilesInDir(pathFile);
        // Confirm starts the download, shows a toast and closes the dialog; progress is not
        // tracked here.
        view.findViewById(R.id.tv_accomplish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadUpdate(context, upgradeUrl);
                ToastUtils.showToast("正在下载");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public interface DownloadProgressListener {
        void onProgress(int total, int progress);
    }

}
