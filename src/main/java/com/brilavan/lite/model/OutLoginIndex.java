package com.brilavan.lite.model;

import java.util.List;

/**
 * The account cancellation page ("/cancel/index"). status 0: not applied yet (notice, reasons,
 * agreement); otherwise an application is pending and can be given up.
 */
public class OutLoginIndex {
    public int status;
    public String title;
    public String notice;
    public List<String> list;
    public String accept_protocol;
    public String accept_title;
    public String give_up_title;
    public String give_up_desc;

    public int getStatus() {
        return status;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public String getNotice() {
        return notice;
    }

    public String getAccept_protocol() {
        return accept_protocol;
    }

    public String getAccept_title() {
        return accept_title;
    }

    public String getGive_up_title() {
        return give_up_title;
    }

    public String getGive_up_desc() {
        return give_up_desc;
    }
}
