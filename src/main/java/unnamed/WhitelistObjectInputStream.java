/*
 * ObjectInputStream that checks each class descriptor against a fixed set of JDK type names and
 * one package prefix before resolving it, throwing ClassNotFoundException for any other name.
 * Names containing one dataModel package segment are rewritten to the lowercase datamodel package
 * and loaded by name. All other classes resolve normally.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 安全类-白名单类加载，确认已知的输入流是安全的
 */
public class WhitelistObjectInputStream extends ObjectInputStream {
    /**
     * 构造
     *
     * @param in 输入流
     * @throws IOException IOException
     */
    public WhitelistObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    /**
     * 确认类是安全的，否则抛出异常
     *
     * @param osc osc
     * @throws ClassNotFoundException 类不存在
     */
    public final void verifyClass(ObjectStreamClass osc) throws ClassNotFoundException {
        // Names must match exactly, so a subclass of a listed JDK type is rejected unless its name
        // starts with com.ralrerel.
        if (!osc.getName().equals(Double.class.getName())
                && !osc.getName().equals(String[].class.getName())
                && !osc.getName().equals(HashMap.class.getName())
                && !osc.getName().equals(LinkedHashMap.class.getName())
                && !osc.getName().equals(ArrayList.class.getName())
                && !osc.getName().equals(Enum.class.getName())
                && !osc.getName().equals(Integer.class.getName())
                && !osc.getName().equals(Number.class.getName())
                && !osc.getName().equals(Long.class.getName())
                && !osc.getName().equals(Boolean.class.getName())
                && !osc.getName().equals(byte[].class.getName())
                && !StringUtils.startsWith(osc.getName(), "com.ralrerel")) {
            // Example: java.util.TreeMap matches no entry and is rejected here. Array names such
            // as String[] match because getName uses the same JVM form as the stream descriptor.
            // Number and Enum are needed because reading an Integer, a Long or an enum also
            // resolves the descriptor of that serializable superclass.
            throw new ClassNotFoundException(osc.getName() + " not find");
        }
    }

    @Override
    public Class<?> resolveClass(ObjectStreamClass osc) throws IOException, ClassNotFoundException {
        // The check runs before any loading, so a rejected class is never loaded.
        verifyClass(osc);
        String name = osc.getName();
        // contains is used rather than startsWith, so the segment triggers the rewrite anywhere in
        // the name.
        if (name.contains("com.ralrerel.hcmiddleware.data.dataModel")) {
            name = name.replace("com.ralrerel.hcmiddleware.data.dataModel", "com.ralrerel.hcmiddleware.data.datamodel");
            // Class.forName uses the class loader of this class, not the loader that
            // super.resolveClass would choose.
            return Class.forName(name);
        }
        return super.resolveClass(osc);
    }
}
