/*
 * Wrapper implementation holding one public, reassignable DataProvider delegate set at
 * construction.
 */
package unnamed;

public class DelegatingWrapper2 implements Wrapper {

    public DataProvider delegate;

    public DelegatingWrapper2(DataProvider delegate) {
        this.delegate = delegate;
    }


}
