/*
 * Names its type after SolutionComponent's simple class name and prints the base task's floor
 * model in toString.
 */
package unnamed;

public class SolutionViewModel extends AbstractBaseTask {
    @Override
    public String getTypeName() {
        return SolutionComponent.class.getSimpleName();
    }

    @Override
    public String toString() {
        return "SolutionViewModel{" +
                "floorModel=" + getFloorModel() +
                '}';
    }
}
