package com.melrobex.tamode.pro.clases;

/**
 * One row of the search list: the title is the element's symbol and the subtitle its name.
 */
public class Post {
    private String postTitle;
    private String postSubTitle;

    public Post(String title, String subTitle) {
        this.postTitle = title;
        this.postSubTitle = subTitle;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostSubTitle() {
        return postSubTitle;
    }
}
