/*
 * Holds one item of a BaseWordListBean list as Gson fills it. Every field is a String, even the
 * counts, so callers show them exactly as they arrive.
 */
package com.lanrilia.civil.bean;

/**
 * One study material (material* fields, loveUser), video (title, imageFile, fileAddress, totalUser,
 * loveUser) or image (imageFilePath) of the server's lists.
 */
public class OfficeDataBean {
    /**
     * PlayListActivity plays a study item from materialContent and shows materialClickVolume as
     * its viewer count.
     */
    private String materialName;
    private String materialCover;
    private String materialClickVolume;
    private String materialContent;
    private String materialPreview;
    private String title;
    private String imageFile;
    /**
     * fileAddress is the address that PlayListActivity plays a video item from.
     */
    private String fileAddress;
    private String totalUser;
    /**
     * loveUser is the favourite count PlayListActivity shows for both kinds of item.
     */
    private String loveUser;
    private String imageFilePath;

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public String getMaterialClickVolume() {
        return materialClickVolume;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public String getMaterialPreview() {
        return materialPreview;
    }

    public String getTitle() {
        return title;
    }

    public String getImageFile() {
        return imageFile;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public String getLoveUser() {
        return loveUser;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }
}
