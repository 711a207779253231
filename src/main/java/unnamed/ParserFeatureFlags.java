/*
 * Holds four int bit masks, two for enum features and two for JSON node features, each pair being
 * a feature mask plus an override mask. The shared default instance is built by a nested holder
 * class. computeFlags ORs together c() of each constant for which b() is true, and both override
 * masks start at 0.
 */
package unnamed;

import com.fasterxml.jackson.databind.cfg.EnumFeature;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;

/**
 * Container class to hold the enum and JSON node feature flags.
 *
 */
public class ParserFeatureFlags 
    implements java.io.Serializable
{
    private static final long serialVersionUID = 1L;

    public final int enumFeatures;
    
    public final int enumOverrides;
    
    public final int nodeFeatures;

    public final int nodeOverrides;
    
    
    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public ParserFeatureFlags(int enumF, int enumO,
            int nodeF, int nodeO)
    {
        enumFeatures = enumF;
        enumOverrides = enumO;
        nodeFeatures = nodeF;
        nodeOverrides = nodeO;
    }

    /**
     * The holder class is initialized, and the default instance built, the first time it is
     * accessed.
     */
    public static ParserFeatureFlags getDefaults() {
        return ParserFeatureFlags.DefaultsHolder.getInstance();
    }

    public static class DefaultsHolder
    {
        public static final ParserFeatureFlags INSTANCE = new ParserFeatureFlags(
                computeFlags(EnumFeature.values()), 0,
                computeFlags(JsonNodeFeature.values()), 0);

        /**
         * Example: constants A (b true, c 1), B (b false, c 2) and C (b true, c 4) yield 1 | 4 =
         * 5; an empty array yields 0.
         */
        public static <F extends Enum<F> & fb1> int computeFlags(F[] all)
        {
            int flags = 0;
            for (F f : all) {
                if (f.b()) {
                    flags |= f.c();
                }
            }
            return flags;
        }

        public static ParserFeatureFlags getInstance() {
            return INSTANCE;
        }
    }
}
