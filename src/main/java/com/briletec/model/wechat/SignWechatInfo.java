package com.briletec.model.wechat;

import java.io.Serializable;

/**
 * 微信JS-SDK签名
 */
public class SignWechatInfo implements Serializable {
}
