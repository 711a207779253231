package unnamed;

import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.cfg.CoercionInputShape;
import com.fasterxml.jackson.databind.cfg.MutableCoercionConfig;
import com.fasterxml.jackson.databind.type.LogicalType;

import java.io.Serializable;
import java.util.Map;

public class CoercionConfig
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * One slot per input shape, so a shape's ordinal indexes coercionActions.
     */
    public final static int COERCION_SHAPE_COUNT = CoercionInputShape.values().length;

    /**
     * Number of LogicalType values, fixed when the class loads.
     */
    public final static int LOGICAL_TYPE_COUNT = LogicalType.values().length;

    /**
     * One action slot per coercion input shape.
     */
    public final CoercionAction[] coercionActions;

    public Boolean enabled;

    /**
     * Default configuration for cases with no type-specific overrides.
     */
    public final MutableCoercionConfig _defaultConfig;

    /**
     * Default CoercionAction.
     */
    public CoercionAction _action;

    /**
     * Overridden configuration for cases with type-specific overrides.
     */
    public MutableCoercionConfig[] _configs;

    /**
     * Overridden configuration per physical type (target type for coercion)
     */
    public Map<Class<?>, MutableCoercionConfig> _configsByType;


        /*
        /**********************************************************************
        /* Construction
        /**********************************************************************
         */

    public CoercionConfig()
    {
        // default action is to try coercion
        this(CoercionAction.TryConvert,
            new MutableCoercionConfig(),
            null, null);
    }

    /**
     * Arguments are stored as given, with no copying or null checks. The no-argument constructor
     * passes TryConvert as the action and null for both override tables.
     */
    public CoercionConfig(CoercionAction action, MutableCoercionConfig defaultConfig,
                             MutableCoercionConfig[] configs, Map<Class<?>, MutableCoercionConfig> configsByType)
    {
        coercionActions = new CoercionAction[COERCION_SHAPE_COUNT];
        // Null means not set, as distinct from true or false.
        enabled = null;
        _defaultConfig = defaultConfig;
        _action = action;
        _configs = configs;
        _configsByType = configsByType;
    }
}
