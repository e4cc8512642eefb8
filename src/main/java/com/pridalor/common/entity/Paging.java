package com.pridalor.common.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据: one page of a list, out of total items.
 */
public class Paging<T> {
    private int total;
    private List<T> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
