/*
 * Two constants that select either the default or a custom upload logic.
 */
package com.ralrerel.hcwidget.garrador.model;

public enum HCGarraDorUploadOption {
    // 默认的上传逻辑
    HCGarraDorUploadOptionDefault,
    // 自定义的上传逻辑
    HCGarraDorUploadOptionCustom,
}
