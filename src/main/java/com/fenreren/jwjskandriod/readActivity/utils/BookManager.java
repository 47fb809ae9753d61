package com.fenreren.jwjskandriod.readActivity.utils;

public class BookManager {
    /**
     * True when the chapter's cache file (the one NetPageLoader reads) exists.
     */
    public static boolean isChapterCached(String bookId, String chapterId) {
        return FileUtils.getChapterFile(bookId, chapterId).exists();
    }
}
