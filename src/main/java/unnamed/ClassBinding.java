/*
 * Holds two Class references and two boolean flags as public fields, each also readable through a
 * plain getter; there are no setters.
 */
package unnamed;

public class ClassBinding {

    public java.lang.Class<?> leftClass;

    public java.lang.Class<?> rightClass;

    public boolean flagA;

    public boolean flagB;

    public java.lang.Class<?> getLeftClass() {
        return leftClass;
    }

    public java.lang.Class<?> getRightClass() {
        return rightClass;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public boolean isFlagA() {
        return flagA;
    }
}
