/*
 * Existence check for a path in which null gives false.
 */
package com.fenreren.jwjskandriod.readActivity.utils;

import java.io.File;

public class FileUtil {
    public static boolean checkFileExist(String path) {
        return path != null && new File(path).exists();
    }
}
