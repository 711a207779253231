/*
 * Immutable record of a credential's name, value, policy and scheme, all set once by the
 * constructor and read back through getters.
 */
package unnamed;

/**
 * 密钥信息模型
 *
 */
public class Credentials {
    /**
     * 密钥名称
     */
    public final String name;

    /**
     * 密钥值
     */
    public final String value;

    /**
     * 密钥策略
     */
    public final CredentialPolicy policy;

    /**
     * 密钥方案
     */
    public final CredentialScheme scheme;

    /**
     * No argument is checked, so any field may hold null.
     */
    public Credentials(String name, String value, CredentialPolicy policy, CredentialScheme scheme) {
        this.name = name;
        this.value = value;
        this.policy = policy;
        this.scheme = scheme;
    }

    public String getName() {
        return name;
    }

    public CredentialScheme getScheme() {
        return scheme;
    }

    public String getValue() {
        return value;
    }

    public CredentialPolicy getPolicy() {
        return policy;
    }
}
