package com.brilavan.lite.model;

/**
 * One buy option of the chapter purchase dialog. A PurchaseItem without actual_cost is the
 * manual-count cell, whose count the user types into etNum (starts at 1).
 */
public class PurchaseItem {
    public String label;
    public String discount;
    public String price_label;
    public String actual_cost;
    public int buy_num;
    public int total_price;
    public int etNum = 1;

    public PurchaseItem() {
    }

    public String getLabel() {
        return label;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPrice_label() {
        return price_label;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public int getTotal_price() {
        return total_price;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public int getEtNum() {
        return etNum;
    }
}
