/*
 * Holds five arrays of extension objects, filled in by the constructor. A null argument is
 * replaced by a shared empty array, except converters, which default to a one-element array
 * holding a SerializableBase2.
 */
package unnamed;

import java.io.Serializable;

public class ExtensionSet implements Serializable {
    /**
     * These arrays are shared by every instance that receives a default, so writing into
     * DEFAULT_CONVERTERS changes the converters of all of them.
     */
    public static final Filter[] EMPTY_FILTERS = new Filter[0];
    public static final Handler2[] EMPTY_HANDLERS = new Handler2[0];
    public static final Adapter[] EMPTY_ADAPTERS = new Adapter[0];
    public static final Processor2[] EMPTY_PROCESSORS = new Processor2[0];
    public static final Converter[] DEFAULT_CONVERTERS = new Converter[]{new SerializableBase2()};

    private static final long serialVersionUID = 1L;
    public final Filter[] filters;
    public final Converter[] converters;
    public final Handler2[] handlers;
    public final Adapter[] adapters;
    public final Processor2[] processors;

    public ExtensionSet() {
        // Passes null for all five arrays, so every field takes its default.
        this(null, null, null, null, null);
    }

    public ExtensionSet(Filter[] filters, Converter[] converters, Handler2[] handlers, Adapter[] adapters, Processor2[] processors) {
        // Non-null arrays are stored as passed, without copying.
        this.filters = (filters == null) ? EMPTY_FILTERS : filters;
        this.converters = (converters == null) ? DEFAULT_CONVERTERS : converters;
        this.handlers = (handlers == null) ? EMPTY_HANDLERS : handlers;
        this.adapters = (adapters == null) ? EMPTY_ADAPTERS : adapters;
        this.processors = (processors == null) ? EMPTY_PROCESSORS : processors;
    }
}
