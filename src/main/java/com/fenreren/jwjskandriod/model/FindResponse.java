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

    /** A found book: the same fields as the recommendation lists' books. */
    public static class DataBean extends UserRecomBook.DataBean {
    }
}
