package com.lanrilia.civil.bean;

import java.util.List;

/**
 * A node below the top level of a chapter tree. children is null on a leaf.
 */
public class Children {
    private String name;
    private int contentId;
    private int catalogId;
    private List<Children> children;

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
}
