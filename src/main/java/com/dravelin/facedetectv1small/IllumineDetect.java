/*
 * Deprecated abstract contract whose subclasses report a final illumination score as an int.
 */
package com.dravelin.facedetectv1small;

@Deprecated
public abstract class IllumineDetect {

    /**
     *
     * 获取最终得分
     */
    abstract public int getIlluminationScore();
}
