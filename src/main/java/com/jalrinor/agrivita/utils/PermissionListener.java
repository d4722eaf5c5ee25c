package com.jalrinor.agrivita.utils;

import java.util.List;

/**
 * Answer to BaseActivity/BaseFragment.requestPermissions: onGranted when every asked permission is
 * granted, otherwise onDenied with the refused ones.
 */
public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
