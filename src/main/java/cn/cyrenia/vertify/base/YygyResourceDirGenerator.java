/*
 * Builds and creates the app's working directories, both in the private files directory and on
 * external storage, under a per-client folder. getInstance keeps one shared instance and replaces
 * it when the stored flag and the argument are different references. Each root path is computed
 * once and cached in a field, then created with a single mkdir when absent. The resource-directory
 * getters swap clientFlag for CLIENT_FLAG_MOUDLE when ISASSIT_VIEW is set, and that change stays
 * on the instance. getSDcardFolderPath falls back to the private directory when no external
 * directory can be made.
 */
package cn.cyrenia.vertify.base;

import android.os.Build;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.file.StorageAllocator;

import java.io.File;

public class YygyResourceDirGenerator {

    static YygyResourceDirGenerator instance;

    private String clientFlag;
    private String privateRootPath;
    private String sdcardRootPath;
    /**
     * Built from HQCHApplication.CLIENT_FLAG when the instance is created, not from the clientFlag
     * argument.
     */
    private String workDirName = "myappwork" + HQCHApplication.CLIENT_FLAG;

    private YygyResourceDirGenerator(String clientFlag) {
        this.clientFlag = clientFlag;
    }

    public static YygyResourceDirGenerator getInstance(String clientFlag) {
        if (instance == null || instance.clientFlag != clientFlag) {
            instance = new YygyResourceDirGenerator(clientFlag);
        }
        return instance;
    }

    /**
     * 取得应用私有目录下的工作目录
     */
    private File getPrivateRootDir() {

        if (privateRootPath == null) {
            // Cached after the first call, so later calls only check that the directory exists or
            // recreate it.
            privateRootPath = HQCHApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + workDirName + File.separator;
        }

        if (privateRootPath != null) {
            File fileTmp = new File(privateRootPath);
            if (fileTmp.exists()) {
                return fileTmp;
            } else {
                // mkdir creates just one level; if the directory can't be made, the method returns
                // null, though the path stays cached.
                if (fileTmp.mkdir()) {
                    return fileTmp;
                }
            }
        }
        return null;
    }

    public File getAppPrivateFolderResourceDir() {
        try {
            if (clientFlag != null) {
                if (getPrivateRootDir() != null) {
                    // Overwrites the instance's flag, so this call and every later one use the
                    // module flag for the folder name.
                    if (HQCHApplication.ISASSIT_VIEW) {
                        clientFlag = HQCHApplication.CLIENT_FLAG_MOUDLE;
                    }
                    File tempFile = new File(privateRootPath, clientFlag);
                    if (tempFile.exists()) {
                        return tempFile;
                    } else if (tempFile.mkdir()) {
                        return tempFile;
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String getAppPrivateFolderPath(String folderName) {
        // The root File is turned into its path text here; for example, folder "img" gives
        // "<filesDir>/myappwork<CLIENT_FLAG>/img/". The path is returned whether or not mkdir
        // succeeds.
        String AppPrivateFolderPath = getPrivateRootDir() + File.separator + folderName + File.separator;
        File fileTmp = new File(AppPrivateFolderPath);
        if (!fileTmp.exists()) {
            fileTmp.mkdir();
        }
        return AppPrivateFolderPath;
    }

    public String getSDcardFolderPath(String folderName) {
        File sdcardResourceDir = getSdcardResourceDir();
        if (sdcardResourceDir == null) {
            // Without a usable external directory, the same folder name is placed under the
            // private work directory instead.
            return getAppPrivateFolderPath(folderName);
        }
        String sdcardFolderPath = sdcardResourceDir + File.separator + folderName + File.separator;
        File fileTmp = new File(sdcardFolderPath);
        if (!fileTmp.exists()) {
            fileTmp.mkdir();
        }
        return sdcardFolderPath;
    }

    /**
     * 取得当前应用用来存放资源文件的rootDir
     */
    private File getSdcardRootDir() {

        if (sdcardRootPath == null) {
            if (StorageAllocator.getExternalStoragePath() != null) {
                // The external root is set only when a storage path exists and has enough
                // capacity; otherwise it stays null and the check runs again next call.
                if (StorageAllocator.hasEnoughCapacity(StorageAllocator.getExternalStoragePath())) {
                    sdcardRootPath = StorageAllocator.getExternalStoragePath() + File.separator + workDirName + File.separator;
                }
            }
        }
        if (sdcardRootPath != null) {
            File fileTmp = new File(sdcardRootPath);
            if (fileTmp.exists()) {
                return fileTmp;
            } else {
                if (fileTmp.mkdir()) {
                    return fileTmp;
                }
            }
        }
        return null;
    }

    /**
     * @description: 取得外部存储下当前应用的资源目录
     */
    private File getSdcardResourceDir() {
        try {
            if (clientFlag != null) {
                if (getSdcardRootDir() != null) {
                    if (HQCHApplication.ISASSIT_VIEW) {
                        clientFlag = HQCHApplication.CLIENT_FLAG_MOUDLE;
                    }
                    File tempFile = new File(sdcardRootPath, clientFlag);
                    if (tempFile.exists()) {
                        return tempFile;
                    } else if (tempFile.mkdir()) {
                        return tempFile;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void setmClientFlag(String clientFlag) {
        this.clientFlag = clientFlag;
    }


    /**
     * 下载apk存放的路径
     */
    public String getDownLoadApkPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up this is the private root path.
            getPrivateRootDir();
            // The call above runs only to fill privateRootPath and create the directory; its
            // result is not checked.
            return privateRootPath;
        } else {
            // Below API 24 this returns null when no external resource dir can be made.
            File sdcardResourceDir = getSdcardResourceDir();
            // The absolute path carries no trailing separator, unlike the private root path
            // returned on API 24 and up.
            return sdcardResourceDir == null ? null : sdcardResourceDir.getAbsolutePath();
        }
    }
}
