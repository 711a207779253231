package unnamed;

import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.type.LogicalType;

import java.io.Serializable;
import java.util.Map;

public class CoercionConfig
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Number of LogicalType values, fixed when the class loads.
     */
    public final static int LOGICAL_TYPE_COUNT = LogicalType.values().length;

    /**
     * Default configuration for cases with no type-specific overrides.
     */
    public final SerializableStateBase _defaultConfig;

    /**
     * Default CoercionAction.
     */
    public CoercionAction _action;

    /**
     * Overridden configuration for cases with type-specific overrides.
     */
    public SerializableStateBase[] _configs;

    /**
     * Overridden configuration per physical type (target type for coercion)
     */
    public Map<Class<?>, SerializableStateBase> _configsByType;


        /*
        /**********************************************************************
        /* Construction
        /**********************************************************************
         */

    public CoercionConfig()
    {
        // default action is to try coercion
        this(CoercionAction.TryConvert,
            new SerializableStateBase(),
            null, null);
    }

    /**
     * Arguments are stored as given, with no copying or null checks. The no-argument constructor
     * passes TryConvert as the action and null for both override tables.
     */
    public CoercionConfig(CoercionAction action, SerializableStateBase defaultConfig,
                             SerializableStateBase[] configs, Map<Class<?>, SerializableStateBase> configsByType)
    {
        _defaultConfig = defaultConfig;
        _action = action;
        _configs = configs;
        _configsByType = configsByType;
    }
}
