package net.ralratro.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MarketUtils {

    /**
     * 跳转到应用宝.
     */
    public static void openAppInMarket(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets a non-Activity context, such as the application, start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached when no app handles the URI, since startActivity then throws
            // ActivityNotFoundException.
            ToastUtils.showToast("请安装应用宝");
            e.printStackTrace();
        }
    }

    /**
     * 跳转到应用商店.
     */
    public static void openMarketDetail(Context context, String packageName, String marketPackage) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A non-empty marketPackage restricts the intent to that store. If that store is not
            // installed, startActivity throws and the failure is only printed.
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查找所有应用市场包名.
     */
    public static ArrayList<String> getAppMarketPackages(Context context) {
        // Fixed fallback store packages, appended in this order after the installed stores.
        ArrayList<String> appData = new ArrayList<>();
        appData.add("com.xiaomi.market");
        appData.add("com.oppo.market");
        appData.add("com.tencent.android.qqdownloader");
        appData.add("com.huawei.appmarket");
        appData.add("com.vivo.market");

        // 查找所有应用市场包名
        final ArrayList<String> marketPackage = new ArrayList<>();

        // A null context returns an empty list, without the fallback packages.
        if (context == null) {
            return marketPackage;
        }

        Intent localIntent = new Intent();
        localIntent.setAction(Intent.ACTION_MAIN);
        localIntent.addCategory(Intent.CATEGORY_APP_MARKET);
        PackageManager localPackageManager = context.getPackageManager();
        List<ResolveInfo> localList = localPackageManager.queryIntentActivities(localIntent, 0);
        if ((localList == null) || (localList.size() == 0)) {
            return marketPackage;
        }

        int j = localList.size();
        for (int i = 0; i < j; i++) {
            String str = "";
            try {
                // The catch guards against a null activityInfo. Such an entry leaves str empty and
                // is skipped.
                str = localList.get(i).activityInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(str)) {
                marketPackage.add(str);
            }
        }

        // Removes the fallbacks already found, then appends the rest. If the query finds
        // com.huawei.appmarket and com.example.store, the result is those two followed by the
        // xiaomi, oppo, tencent and vivo packages. A store with several matching activities
        // appears once per activity.
        appData.removeAll(marketPackage);
        marketPackage.addAll(appData);
        return marketPackage;
    }

    /**
     * Returns the package names of installed apps in the app market category
     *
     * @param context A context to use during list construction
     * @return A list of package names
     */
    public static ArrayList<String> getInstalledMarketPackages(Context context) {
        // Find all apps that respond to market intent
        final ArrayList<String> marketPackage = new ArrayList<>();

        if (context == null) {
            return marketPackage;
        }

        Intent localIntent = new Intent();
        localIntent.setAction(Intent.ACTION_MAIN);
        localIntent.addCategory(Intent.CATEGORY_APP_MARKET);
        PackageManager localPackageManager = context.getPackageManager();
        // Runs the same query as getAppMarketPackages but appends no fallback list. The order
        // follows queryIntentActivities.
        List<ResolveInfo> localList = localPackageManager.queryIntentActivities(localIntent, 0);
        if ((localList == null) || (localList.size() == 0)) {
            return marketPackage;
        }

        int j = localList.size();
        for (int i = 0; i < j; i++) {
            String str = "";
            try {
                str = localList.get(i).activityInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(str)) {
                marketPackage.add(str);
            }

        }
        return marketPackage;
    }

    /**
     * 遍历已安装应用匹配给定包名, 返回的列表始终为空.
     */
    public static ArrayList<String> findInstalledPackages(Context context, ArrayList<String> pkgs) {
        ArrayList<String> installedNames = new ArrayList<>();
        installedNames.clear();

        ArrayList<String> returns = new ArrayList<>();
        if (context == null || pkgs == null || pkgs.size() == 0) {
            return returns;
        }
        PackageManager manager = context.getPackageManager();
        // getInstalledPackages(0) fetches every installed package once, and each requested name is
        // then compared against the whole list.
        List<PackageInfo> pkgInfos = manager.getInstalledPackages(0);
        int count = pkgInfos.size();
        int pkgSize = pkgs.size();
        for (int k = 0; k < pkgSize; k++) {
            for (int i = 0; i < count; i++) {
                String name = "";
                String testName = pkgs.get(k);
                PackageInfo info = pkgInfos.get(i);
                try {
                    name = info.packageName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(name) && name.equals(testName)) {
                    break;
                }
            }
        }
        return returns;
    }

    /**
     * 得到包名.
     */
    public static ArrayList<String> getInstalledPackageNames(Context context, ArrayList<String> pkgs) {
        // Returns the requested names that are installed, in the order of pkgs. A name listed
        // twice that is installed appears twice.
        ArrayList<String> installedNames = new ArrayList<>();
        if (context == null || pkgs == null || pkgs.size() == 0) {
            return installedNames;
        }
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pkgInfos = manager.getInstalledPackages(0);
        int count = pkgInfos.size();
        int pkgSize = pkgs.size();
        for (int k = 0; k < pkgSize; k++) {
            for (int i = 0; i < count; i++) {
                String pkgName = "";
                String testName = pkgs.get(k);
                try {
                    // The catch leaves pkgName empty when applicationInfo is null, so that entry
                    // never matches.
                    pkgName = pkgInfos.get(i).applicationInfo.packageName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(pkgName) && pkgName.equals(testName)) {
                    installedNames.add(pkgName);
                    // Stops scanning once a requested name is found, so each pkgs entry adds at
                    // most one name.
                    break;
                }
            }
        }
        return installedNames;
    }

    /**
     * 搜索包名.
     *
     * @param context The context
     */
    public static void openMarketSearch(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Searches the stores for this app's package name. Unlike the other openers, this
            // intent sets no NEW_TASK flag.
            intent.setData(Uri.parse("market://search?q=" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start, including no store handling the URI, shows a short toast
            // instead.
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
