package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 机打纸质发票
 */
public class MachineExInfo implements Serializable {
}
