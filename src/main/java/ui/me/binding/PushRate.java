/*
 * Lists four push frequencies, each with a display label and a code string equal to the constant's
 * name. As a MultiItemEntity, each constant can be used as a row in an adapter that expects that
 * interface.
 */
package ui.me.binding;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public enum PushRate implements MultiItemEntity {
    NOW("实时推送","NOW"),
    DAY("每日","DAY"),
    WEEK("每周","WEEK"),
    MONTH("每月","MONTH");

    private String name;
    private String rate;

    PushRate(String name, String rate) {
        this.name = name;
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
