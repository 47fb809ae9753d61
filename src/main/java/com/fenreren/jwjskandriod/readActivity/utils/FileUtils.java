/*
 * Reads, writes, sizes and deletes files under the reader's cache, with chapter text stored at a
 * path built from the book and chapter ids. Writing creates missing parent folders first, text is
 * read and written as UTF-8, and deletion and sizing walk folders recursively.
 */
package com.fenreren.jwjskandriod.readActivity.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public class FileUtils {
    /**
     * BOOK_CACHE_PATH + bookId + separator + chapterId + ".nb", the path NetPageLoader reads.
     */
    public static File getChapterFile(String bookId, String chapterId) {
        return new File(Constant.BOOK_CACHE_PATH + bookId + File.separator + chapterId + ".nb");
    }

    public static void writeFile(File file, String content) throws IOException {
        File dir = file.getParentFile();
        // Without this, a book's folder would not exist at its first chapter write and opening the
        // stream would fail.
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static String getFileContent(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void chapterCachedDelete(String bookId, String chapterId) {
        getChapterFile(bookId, chapterId).delete();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(String path) {
        deleteRecursive(new File(path));
    }

    public static void fileDelete(String path) {
        new File(path).delete();
    }

    private static void deleteRecursive(File file) {
        // listFiles is null for a plain file or an unreadable folder, which ends the recursion;
        // children go first because a folder is only deleted once empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursive(child);
        }
        file.delete();
    }

    /**
     * Size of a file or folder in megabytes with one decimal, e.g. "12.3 M".
     */
    public static String getDirOrFileSize(String path) {
        // Example: 12,897,485 bytes / 1024 / 1024 ≈ 12.3, formatted as "12.3 M" with the device
        // locale's decimal sign.
        return String.format(Locale.getDefault(), "%.1f M", sizeOf(new File(path)) / 1024f / 1024f);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // A plain file counts its own length; a folder counts only the sum of what it contains.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += sizeOf(child);
        return size;
    }
}
