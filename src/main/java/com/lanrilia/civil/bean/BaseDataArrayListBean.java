package com.lanrilia.civil.bean;

import java.util.List;

/**
 * Server reply whose data is a list of objects, such as the chapter tree.
 */
public class BaseDataArrayListBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }
}
