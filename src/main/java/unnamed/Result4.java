/*
 * Base type for results, with three variants: EmptyResult, which carries nothing, and
 * ContextResultA and ContextResultB, which each carry a Context and an int code. The two context
 * variants have identical fields, so only their class tells them apart.
 */
package unnamed;

import android.content.Context;

public class Result4 {
    public static class EmptyResult extends Result4 {

    }

    public static class ContextResultA extends Result4 {
        public Context context;

        public int code;

        public ContextResultA(Context context, int code) {
            this.context = context;
            this.code = code;
        }

        public Context getContext() {
            return context;
        }

        public int getCode() {
            return code;
        }
    }

    public static class ContextResultB extends Result4 {
        public Context context;

        public int code;

        public ContextResultB(Context context, int code) {
            this.context = context;
            this.code = code;
        }

        public Context getContext() {
            return context;
        }

        public int getCode() {
            return code;
        }
    }
}
