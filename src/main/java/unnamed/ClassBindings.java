/*
 * Registers a TypeReferenceBase against a class, keeping interfaces and concrete classes in
 * separate maps that are created lazily and keyed by an aj wrapper of the class.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public class ClassBindings extends EmptyMarker.EmptyMarkerImpl implements Serializable {

    private static final long serialVersionUID = 3;

    // 具体类 → TypeReference，首次注册时才创建
    public HashMap<aj, TypeReferenceBase<?>> classMap = null;
    // 接口 → TypeReference，只用于 interface 注册，首次注册时才创建
    public HashMap<aj, TypeReferenceBase<?>> interfaceMap = null;

    /**
     * Only ever set to true, and only when Enum.class itself is registered; registering a specific
     * enum class does not set it.
     */
    public boolean enumRegistered = false;

    public void register(Class<?> cls, TypeReferenceBase<?> v) {
        aj key = new aj(cls);
        if (cls.isInterface()) {
            if (interfaceMap == null) interfaceMap = new HashMap<aj, TypeReferenceBase<?>>();
            interfaceMap.put(key, v);
        } else {
            if (classMap == null) classMap = new HashMap<aj, TypeReferenceBase<?>>();
            classMap.put(key, v);
            if (cls == Enum.class) enumRegistered = true;
        }
    }

     // 带泛型约束的注册入口
     public <T> void registerTyped(Class<? extends T> cls, TypeReferenceBase<T> v) {
        // Fixes v's type parameter to a supertype of cls at compile time, then delegates unchanged
        // to register.
        register(cls, v);
    }


 }
