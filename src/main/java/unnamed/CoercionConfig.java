package unnamed;

import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.cfg.CoercionInputShape;

import java.io.Serializable;

public class CoercionConfig
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * One slot per input shape, so a shape's ordinal indexes coercionActions.
     */
    public final static int COERCION_SHAPE_COUNT = CoercionInputShape.values().length;

    /**
     * One action slot per coercion input shape.
     */
    public final CoercionAction[] coercionActions;

    public Boolean enabled;

    public CoercionConfig()
    {
        coercionActions = new CoercionAction[COERCION_SHAPE_COUNT];
        // Null means not set, as distinct from true or false.
        enabled = null;
    }
}
