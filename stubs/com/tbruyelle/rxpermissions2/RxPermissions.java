// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves.
// Answers each permission with what the system holds for the activity right now
// (ContextCompat.checkSelfPermission); it shows no request dialog of its own.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits one Permission per name, in order, then completes.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(new Function<String, Permission>() {
            @Override
            public Permission apply(String name) {
                boolean granted = isGranted(name);
                boolean rationale = !granted
                        && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
                return new Permission(name, granted, rationale);
            }
        });
    }
}
