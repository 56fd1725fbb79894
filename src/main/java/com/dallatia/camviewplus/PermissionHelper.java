/*
 * Asks for write-storage and vibrate before StartupActivity goes on, and sends the outcome to one
 * of three methods on it. showMainViewWithCheck starts the flow. The activity must pass its own
 * onRequestPermissionsResult on to the second method here, which ignores any other request code.
 */
package com.dallatia.camviewplus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runs StartupActivity's permission flow as PermissionsDispatcher would for its annotations:
 * granted, showMainView; denied, showDenyDialog; denied for good, showNeverAskDialog.
 */
final class PermissionHelper {

    /**
     * This code is what onRequestPermissionsResult uses to recognise its own request.
     */
    private static final int REQUEST_SHOWMAINVIEW = 0;
    private static final String[] PERMISSION_SHOWMAINVIEW = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE};

    private PermissionHelper() {
    }

    static void showMainViewWithCheck(StartupActivity target) {
        // If even one permission is missing, both are requested together; if both are already
        // held, the flow goes straight on without a prompt.
        for (String permission : PERMISSION_SHOWMAINVIEW) {
            if (ContextCompat.checkSelfPermission(target, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWMAINVIEW, REQUEST_SHOWMAINVIEW);
                return;
            }
        }
        target.showMainView();
    }

    static void onRequestPermissionsResult(StartupActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_SHOWMAINVIEW) {
            return;
        }
        // Android returns an empty result array when the request is interrupted, and that counts
        // as denied here, not as granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            target.showMainView();
            return;
        }
        // A rationale flag means the permission was denied but can still be asked for again. If no
        // permission has one, the user chose not to be asked again, so only the never-ask dialog
        // remains.
        for (String permission : PERMISSION_SHOWMAINVIEW) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(target, permission)) {
                target.showDenyDialog();
                return;
            }
        }
        target.showNeverAskDialog();
    }
}
