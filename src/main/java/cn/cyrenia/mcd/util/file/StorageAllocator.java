/*
 * Reports where external storage is mounted and whether the volume holding a path has at least 10
 * MB free.
 */
package cn.cyrenia.mcd.util.file;

import android.os.Environment;
import android.os.StatFs;

/**
 * 外部存储(SD卡)的路径和可用空间
 */
public class StorageAllocator {

    /**
     * 工作目录至少需要的可用空间：10M
     */
    private static final long MIN_CAPACITY = 10L * 1024 * 1024;

    /**
     * 外部存储的根路径，没有挂载时返回null
     */
    public static String getExternalStoragePath() {
        // Any state other than mounted, including read-only, gives null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }

    /**
     * 路径所在存储的可用空间是否足够
     */
    public static boolean hasEnoughCapacity(String path) {
        if (path == null) {
            return false;
        }
        try {
            StatFs statFs = new StatFs(path);
            return statFs.getAvailableBytes() >= MIN_CAPACITY;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
