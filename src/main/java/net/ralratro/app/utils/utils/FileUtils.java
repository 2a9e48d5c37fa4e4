package net.ralratro.app.utils.utils;

import java.io.File;

public class FileUtils {

    /**
     * Total size in bytes of the files under dir; 0 for null or a missing path.
     */
    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    /**
     * Deletes dir with everything in it. True when nothing is left (also for null or a missing
     * path).
     */
    public static boolean deleteFolder(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (dir.isDirectory() && !deleteFilesInDir(dir)) {
            return false;
        }
        return dir.delete();
    }

    /**
     * Deletes everything inside dir and keeps dir itself. True when all of it went.
     */
    public static boolean deleteFilesInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                ok &= deleteFolder(file);
            }
        }
        return ok;
    }
}
