/*
 * Callback that hands a single GalleryResponseDetail to its implementer.
 */
package com.jalrinor.agrivita.engine;

import com.jalrinor.agrivita.Models.GalleryModel.GalleryResponseDetail;

public interface BannerClick {
    void bannerClick(GalleryResponseDetail responseDetail);
}
