/*
 * Measures and empties the app's cache folders: cacheDirs picks the folders, sizeOf and delete
 * walk them recursively, and getTotalCacheSize turns the byte total into a short text.
 */
package com.evvatec.mvpart.youmi.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders: the internal one, and the external one while external storage is
 * mounted.
 */
public class DataCleanManager {
    /** The folders' total size, readable: "512B", "2.00KB", "1.50MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = 0;
        for (File dir : cacheDirs(context)) size += sizeOf(dir);
        if (size < 1024) return size + "B";
        double value = size;
        String[] units = {"KB", "MB", "GB"};
        int i = -1;
        // Divides by 1024 until the value drops below 1024 or reaches GB. Since size is at least
        // 1024 here, i ends at 0 or more. For example, 1536 bytes gives 1.5 and "1.50KB".
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[i]);
    }

    /** Deletes everything inside the folders; the folders stay. */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) delete(f);
        }
    }

    private static File[] cacheDirs(Context context) {
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        File[] files = file.listFiles();
        // listFiles returns null for a plain file, so its length is counted here; an unreadable
        // folder is also counted this way.
        if (files == null) return file.length();
        long size = 0;
        for (File f : files) size += sizeOf(f);
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        // Children are deleted first because File.delete fails on a folder that is not empty.
        if (files != null) for (File f : files) delete(f);
        file.delete();
    }
}
