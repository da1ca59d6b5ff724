/*
 * Holds a table of contents as a tree of names. Neither class copies the lists it is given, so
 * later changes to a passed list show through the getters.
 */
package com.lanrilia.civil.ui.main.activity.read;

import java.util.List;

/**
 * 目录树的顶层节点，下面是 Children 节点
 */
public class Book {
    private String name;
    /**
     * Shared with the caller, not copied.
     */
    private List<Children> children;

    public Book(String name, List<Children> children) {
        this.name = name;
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public List<Children> getChildren() {
        return children;
    }

    /**
     * 目录树顶层以下的节点，叶子节点的 children 为空列表
     */
    public static class Children {
        private String name;
        private List<Children> children;

        /**
         * Depth has no limit; each level is another Children list.
         */
        public Children(String name, List<Children> children) {
            this.name = name;
            this.children = children;
        }

        public String getName() {
            return name;
        }

        public List<Children> getChildren() {
            return children;
        }
    }
}
