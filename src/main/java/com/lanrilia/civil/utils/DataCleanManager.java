/*
 * Reports and empties the app's two cache folders. getTotalCacheSize adds the recursive byte
 * counts of the internal and external cache folders and formats the sum. clearAllCache empties
 * both folders but keeps the folders themselves. A missing folder, including a null external cache
 * folder, counts as zero bytes and is skipped when clearing.
 */
package com.lanrilia.civil.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and clears the app's caches (internal and external cache folders).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Recurses through folders and sums the file lengths; a null result from listFiles, as on a
     * read error, adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Empties the folder and keeps the folder itself.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // The child is emptied first because File.delete does not remove a folder that
                // still has entries.
                deleteDir(child);
                child.delete();
            }
        }
    }

    /**
     * 0 bytes gives "0KB", as the mine tab shows after a clear.
     */
    private static String getFormatSize(long size) {
        // Example: 3000 bytes is about 2.93 KB, which rounds up to "3KB"; 1048576 bytes is exactly
        // 1024 KB, so it falls through and prints "1.00MB".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.0fKB", Math.ceil(kb));
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
