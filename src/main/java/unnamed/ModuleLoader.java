/*
 * Interface for module loaders: loadModules returns ClassBindings; init takes a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 模块加载接口
 */

public interface ModuleLoader {
    List<ClassBinding> loadModules(Context ctx);
    void init(Context ctx);
}
