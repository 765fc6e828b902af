/*
 * Serializable recharge package with id, name, price and check-point count, all kept as strings
 * with plain accessors.
 */
package com.briletec.model;

import java.io.Serializable;

/**
 * 充值套餐
 */
public class PayCardInfo implements Serializable {
    private String id;  //套餐id
    private String name;  //套餐名称
    /**
     * Price and count stay strings, so any arithmetic needs parsing by the caller.
     */
    private String amount;  //价格
    private String count;  //查验点数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
