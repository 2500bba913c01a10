/*
 * Stand-in for TedPermission 2.x's PermissionListener (the served 3.x has another API).
 * Only the members the app calls.
 */
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
