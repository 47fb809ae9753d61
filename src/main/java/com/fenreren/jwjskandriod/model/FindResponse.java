package com.fenreren.jwjskandriod.model;

import java.util.List;

/** Search result: matching books and recommended books. */
public class FindResponse extends Response {
    private DataBeans data;

    public DataBeans getData() { return data; }
    public void setData(DataBeans data) { this.data = data; }

    public static class DataBeans {
        private List<DataBean> books;
        private List<DataBean> recommendBooks;

        public List<DataBean> getBooks() { return books; }
        public void setBooks(List<DataBean> books) { this.books = books; }
        public List<DataBean> getRecommendBooks() { return recommendBooks; }
        public void setRecommendBooks(List<DataBean> recommendBooks) { this.recommendBooks = recommendBooks; }
    }

    public static class DataBean {
        private String coverImgUrl;
        private String optionUrl;
        private String bookId;
        private String name;
        private String author;
        private String bookIntro;
        private String channlname;

        public String getCoverImgUrl() { return coverImgUrl; }
        public void setCoverImgUrl(String coverImgUrl) { this.coverImgUrl = coverImgUrl; }
        public String getOptionUrl() { return optionUrl; }
        public void setOptionUrl(String optionUrl) { this.optionUrl = optionUrl; }
        public String getBookId() { return bookId; }
        public void setBookId(String bookId) { this.bookId = bookId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAuthor() { return author; }
        public void setAuthor(String author) { this.author = author; }
        public String getBookIntro() { return bookIntro; }
        public void setBookIntro(String bookIntro) { this.bookIntro = bookIntro; }
        public String getChannlname() { return channlname; }
        public void setChannlname(String channlname) { this.channlname = channlname; }
    }
}
