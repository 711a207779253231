/*
 * Holds a list of declarations together with an integer type and a required flag. The subclasses
 * add no behaviour, apart from two: Extended carries a second list, and Default fixes type 0, no
 * list and not required. Otherwise they differ only in runtime class. The required flag is
 * whatever the caller passes, independent of the subclass, so a Mandatory group can still be built
 * with required set to false.
 */
package unnamed;

import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDO;

import java.util.List;

public abstract class DeclarationGroup {

    public int type;
    /**
     * May be null, because Default passes null, and the getter returns the list as stored without
     * copying it.
     */
    public List<DeclarationDO> declarations;
    public boolean required;

    public DeclarationGroup(int type, List<DeclarationDO> declarations, boolean required) {
        this.type = type;
        this.declarations = declarations;
        this.required = required;
    }

    public List<DeclarationDO> getDeclarations() {
        return declarations;
    }

    public int getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public static class Optional extends DeclarationGroup {

        public Optional(int type, List<DeclarationDO> declarations, boolean required) {
            super(type, declarations, required);
        }
    }

    public static class Mandatory extends DeclarationGroup {

        public Mandatory(int type, List<DeclarationDO> declarations, boolean required) {
            super(type, declarations, required);
        }
    }

    public static class Conditional extends DeclarationGroup {

        public Conditional(int type, List<DeclarationDO> declarations, boolean required) {
            super(type, declarations, required);
        }
    }

    public static class Standard extends DeclarationGroup {

        public Standard(int type, List<DeclarationDO> declarations, boolean required) {
            super(type, declarations, required);
        }
    }

    public static class Minimal extends DeclarationGroup {

        public Minimal(int type, List<DeclarationDO> declarations, boolean required) {
            super(type, declarations, required);
        }
    }

    public static class Extended extends DeclarationGroup {

        /**
         * Kept apart from the base list; getDeclarations does not include it.
         */
        public List<DeclarationDO> extraDeclarations;

        public Extended(int type, List<DeclarationDO> declarations, boolean required, List<DeclarationDO> extraDeclarations) {
            super(type, declarations, required);
            this.extraDeclarations = extraDeclarations;
        }
    }

    public static class Advanced extends DeclarationGroup {

        public Advanced(int type, List<DeclarationDO> declarations, boolean required) {
            super(type, declarations, required);
        }
    }

    public static class Default extends DeclarationGroup {

        /**
         * Protected, so outside the package only subclasses can create it.
         */
        protected Default() {
            super(0, null, false);
        }
    }
}
