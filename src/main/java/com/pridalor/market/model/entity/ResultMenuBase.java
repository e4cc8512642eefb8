package com.pridalor.market.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The market menu from the server: data holds the tabs, optional the watchlist groups. The tab
 * list is cached as it came, so both classes are Serializable.
 */
public class ResultMenuBase implements Serializable {
    private List<RecomendBean> data;
    private List<RecomendBean> optional;

    public List<RecomendBean> getData() {
        return data;
    }

    public void setData(List<RecomendBean> data) {
        this.data = data;
    }

    public void setOptional(List<RecomendBean> optional) {
        this.optional = optional;
    }

    /**
     * One menu tab: code names the list the tab shows; type 3 and 4 are tab kinds the market
     * screen does not show, 5 marks a tab the app adds itself.
     */
    public static class RecomendBean implements Serializable {
        private String title;
        private String code;
        private int type;

        public RecomendBean(String title, String code) {
            this.title = title;
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
