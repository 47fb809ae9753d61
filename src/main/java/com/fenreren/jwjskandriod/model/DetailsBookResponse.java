/*
 * Models the book detail reply as one DataBean holding the book's identity, its text fields,
 * counters, bookcase state, a tag list and a BookRoleBean of character roles. Primitive fields
 * (ints and booleans) fall back to 0 or false when the reply leaves them out. Strings, tags and
 * bookRole stay null instead, so callers must null-check those but not the counters.
 */
package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Book details (/book/bookDetail). bookStepId: 1 连载, 2 完结, else 暂停; category is "A-B-C". */
public class DetailsBookResponse extends Response {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String bookId;
        private String name;
        private String author;
        private String authorId;
        private String coverImgUrl;
        private String bookIntro;
        /**
         * One string, not a list, so its parts can only be reached by splitting on the dash;
         * "A-B-C" yields three parts, and a value without a dash yields one.
         */
        private String category;
        private boolean isMonthSubscribe;
        /**
         * Only 1 and 2 have their own meaning; 0 (the default when the value is missing) and any
         * other number fall into the paused case.
         */
        private int bookStepId;
        /**
         * The counters chapterCount, wordCount and kingTicket default to 0 when absent from the
         * reply.
         */
        private int chapterCount;
        private int wordCount;
        private int kingTicket;
        /**
         * Reflects the bookcase state as of this reply; nothing here updates it when the book is
         * added or removed later.
         */
        private boolean inBookcase;
        /**
         * Each tag pairs a display name with a tagId; the list is null when the reply has no tags.
         */
        private List<TagsBean> tags;
        /**
         * Three free-text role strings, any of which may be null, as may bookRole itself.
         */
        private BookRoleBean bookRole;

        public String getBookId() { return bookId; }
        public void setBookId(String bookId) { this.bookId = bookId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAuthor() { return author; }
        public void setAuthor(String author) { this.author = author; }
        public String getAuthorId() { return authorId; }
        public void setAuthorId(String authorId) { this.authorId = authorId; }
        public String getCoverImgUrl() { return coverImgUrl; }
        public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
        public String getBookIntro() { return bookIntro; }
        public void setBookIntro(String bookIntro) { this.bookIntro = bookIntro; }
        public String getCategory() { return category; }
        public void setCategory(String category) { this.category = category; }
        /**
         * The accessors are named getIsMonthSubscribe and setIsMonthSubscribe, so bean
         * introspection sees the property as isMonthSubscribe, matching the field name.
         */
        public boolean getIsMonthSubscribe() { return isMonthSubscribe; }
        public void setIsMonthSubscribe(boolean isMonthSubscribe) { this.isMonthSubscribe = isMonthSubscribe; }
        public int getBookStepId() { return bookStepId; }
        public void setBookStepId(int bookStepId) { this.bookStepId = bookStepId; }
        public int getChapterCount() { return chapterCount; }
        public void setChapterCount(int chapterCount) { this.chapterCount = chapterCount; }
        public int getWordCount() { return wordCount; }
        public void setWordCount(int wordCount) { this.wordCount = wordCount; }
        public int getKingTicket() { return kingTicket; }
        public void setKingTicket(int kingTicket) { this.kingTicket = kingTicket; }
        public boolean isInBookcase() { return inBookcase; }
        public void setInBookcase(boolean inBookcase) { this.inBookcase = inBookcase; }
        public List<TagsBean> getTags() { return tags; }
        public void setTags(List<TagsBean> tags) { this.tags = tags; }
        public BookRoleBean getBookRole() { return bookRole; }
        public void setBookRole(BookRoleBean bookRole) { this.bookRole = bookRole; }

        public static class TagsBean {
            private String name;
            private String tagId;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getTagId() { return tagId; }
            public void setTagId(String tagId) { this.tagId = tagId; }
        }

        public static class BookRoleBean {
            private String protagonist;
            private String costar;
            private String other;

            public String getProtagonist() { return protagonist; }
            public void setProtagonist(String protagonist) { this.protagonist = protagonist; }
            public String getCostar() { return costar; }
            public void setCostar(String costar) { this.costar = costar; }
            public String getOther() { return other; }
            public void setOther(String other) { this.other = other; }
        }
    }
}
