/*
 * Empty base type for resource entries. Entry records a Context, a name, a path and an integer
 * type, all set by its constructor and read back through getters.
 */
package unnamed;

import android.content.Context;

public class ResourceItem {
    public static class Entry extends ResourceItem {
        public String name;
        public String path;
        public Context context;
        /**
         * Integer type code stored as passed; the code shown does not check its range.
         */
        public int type;

        public Entry(Context context, String name, String path, int type) {
            this.context = context;
            this.name = name;
            this.path = path;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public Context getContext() {
            return this.context;
        }

        public int getType() {
            return this.type;
        }
    }
}
