/*
 * Abstract list-value provider that returns string values for an item, up to the given limit.
 */
package unnamed;

import java.util.List;

public abstract class StringListSource implements ListValueProvider {

    public abstract List<String> listValues(final String item, final int limit);
}
