package com.lanrilia.civil.bean;

/**
 * Server reply whose data is one object.
 */
public class BaseDataListBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }
}
