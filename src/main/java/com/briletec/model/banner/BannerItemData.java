/*
 * Serializable holder for one list of BannerInfo entries; the getter and setter store and return
 * the given reference as is.
 */
package com.briletec.model.banner;

import com.briletec.model.BannerInfo;

import java.io.Serializable;
import java.util.List;

public class BannerItemData implements Serializable{

    private List<BannerInfo>  mListBanner;

    public List<BannerInfo> getmListBanner() {
        return mListBanner;
    }

    public void setmListBanner(List<BannerInfo> mListBanner) {
        this.mListBanner = mListBanner;
    }
}
