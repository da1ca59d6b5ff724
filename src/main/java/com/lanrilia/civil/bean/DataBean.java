package com.lanrilia.civil.bean;

import java.util.List;

/**
 * The data object of the server's replies: a chapter node or text, a reading record, the user, the
 * splash advert, the common settings, the pay status or the current app version.
 */
public class DataBean {
    private String name;
    private int contentId;
    private int catalogId;
    private List<Children> children;
    private String content;
    private String phonenumber;
    private String token;
    private String image;
    private String payStatus;
    private int versionCode;
    private String versionName;

    public String getName() {
        return name;
    }

    public int getContentId() {
        return contentId;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public List<Children> getChildren() {
        return children;
    }

    public String getContent() {
        return content;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getToken() {
        return token;
    }

    public String getImage() {
        return image;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
