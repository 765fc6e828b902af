package com.briletec.model;

import java.io.Serializable;

/**
 * 批量查验签名结果
 */
public class SignInvoiceInfo implements Serializable {
}
