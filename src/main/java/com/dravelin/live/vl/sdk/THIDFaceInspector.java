/*
 * JNA mapping of a native face inspection struct: four int fields followed by an embedded
 * rectangle and point struct. getFieldOrder fixes the memory layout, and the nested ByReference
 * and ByValue subclasses choose whether native calls get a pointer or a copy.
 */
package com.dravelin.live.vl.sdk;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class THIDFaceInspector extends Structure {
    public int faceNum;
    public int mouthState;
    public int eyeState;
    public int faceType;
    public THIDFaceRect faceRect;
    public THIDFacePoint facePoint;

    public THIDFaceInspector() {
        super();
    }

    @Override
    public List<String> getFieldOrder() {
        // Must name every public field in native declaration order, because JNA lays out memory
        // from this list.
        return Arrays.asList(new String[]{"faceNum", "mouthState", "eyeState", "faceType", "faceRect", "facePoint"});
    }

    public THIDFaceInspector(int faceNum, int mouthState, int eyeState, int faceType, THIDFaceRect faceRect, THIDFacePoint facePoint) {
        super();
        this.faceNum = faceNum;
        this.mouthState = mouthState;
        this.eyeState = eyeState;
        this.faceType = faceType;
        this.faceRect = faceRect;
        this.facePoint = facePoint;
    }

    public static class ByReference extends THIDFaceInspector implements Structure.ByReference
    {
    }

    public static class ByValue extends THIDFaceInspector implements Structure.ByValue
    {
    }
}
