package com.fenreren.jwjskandriod.util;

import com.fenreren.jwjskandriod.framework.base.FFApplication;

public class PhoneInfoUtils {
    /** The device id sent as deviceId at sign-in and in the device list. */
    public static String getUniqueID() {
        return DeviceIdManager.getDeviceId(FFApplication.getContext());
    }
}
