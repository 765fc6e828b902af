package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 微信卡包发票
 */
public class WechatCardInfo implements Serializable {
}
