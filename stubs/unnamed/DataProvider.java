// Stand-in for the vendor HMS core SDK's result type (no served package): what a kit call
// answers with (see ResultCallback9, DelegatingWrapper).
package unnamed;

public interface DataProvider {
}
