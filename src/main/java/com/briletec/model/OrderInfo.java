package com.briletec.model;

import java.io.Serializable;

/**
 * 充值订单
 */
public class OrderInfo implements Serializable {
}
