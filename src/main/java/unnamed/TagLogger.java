/*
 * Logger tied to a class name. Its static enabled switch is shared by every instance, and log has
 * an empty body.
 */
package unnamed;

public class TagLogger {

    public String className;
    public static boolean enabled;

    public TagLogger(Class clazz) {
        className = clazz.getName();
    }

    public final static TagLogger forClass(Class clazz){
        return new TagLogger(clazz);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void log(int logLvl, String msg) {
    }
}
