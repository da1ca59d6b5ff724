package com.lanrilia.civil.bean;

import java.util.List;

/**
 * Server reply whose data is a list of materials, videos or images.
 */
public class BaseWordListBean {
    private String code;
    private String msg;
    private List<OfficeDataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }
}
