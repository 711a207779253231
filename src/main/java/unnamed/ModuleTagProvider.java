/*
 * Task whose tag is the simple class name of ModuleRoot, that is "ModuleRoot".
 */
package unnamed;

public class ModuleTagProvider extends AbstractBaseTask {
    @Override
    public String getTag() {
        return ModuleRoot.class.getSimpleName();
    }
}
