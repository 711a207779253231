package com.ralrerel.hclogin.modle;

import java.util.List;

/**
 * Reply of the slider captcha images call (/iamService 10318): the image addresses to pick from.
 */
public class GetVerifyImagesRespModel {
    private List<String> slideImageList;

    public List<String> getSlideImageList() {
        return slideImageList;
    }
}
