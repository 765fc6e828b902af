package com.briletec.model.invoice;

import com.briletec.model.ListResponse;

/**
 * 发票分页数据
 */
public class InvoiceListInfo<T> extends ListResponse<T> {
}
