/*
 * Holds the signature algorithm names a server lists in its SSH extension info, as a read-only
 * set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ServerSigAlgs {
    public final Set<String> algorithms;

    public ServerSigAlgs(Set<String> algorithms) {
        // unmodifiableSet wraps the given set rather than copying it, so later changes to that set
        // still show through.
        this.algorithms = Collections.unmodifiableSet(algorithms);
    }

    public static ServerSigAlgs fromServerInfo(SshExtInfo serverInfo) {
        String algorithmsInfo =
                serverInfo.getExtensions().get("server-sig-algs");
        // An absent extension yields an empty set, the same as empty().
        if (null == algorithmsInfo) {
            return new ServerSigAlgs(Collections.emptySet());
        } else {
            Set<String> algorithms = new HashSet();
            // Splits on commas without trimming; duplicate names collapse, so "a,b,a" gives {a,
            // b}.
            Collections.addAll(algorithms, algorithmsInfo.split(","));
            return new ServerSigAlgs(algorithms);
        }
    }

    public static ServerSigAlgs empty() {
        return new ServerSigAlgs(Collections.emptySet());
    }

    public Set<String> getAlgorithms() {
        return this.algorithms;
    }
}
