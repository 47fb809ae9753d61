package com.fenreren.jwjskandriod.readActivity.utils;

import com.fenreren.jwjskandriod.config.YtApplication;

import java.io.File;

public class Constant {
    /**
     * The reader's cache folder, ending with a separator: chapters go under bookId/chapterId.nb,
     * downloaded fonts directly inside.
     */
    public static String BOOK_CACHE_PATH = YtApplication.app.getCacheDir().getPath()
            + File.separator + "book_cache" + File.separator;
}
