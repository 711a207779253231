/*
 * Mutable record of one key exchange: both sides' init packets, negotiated parameters, K, H, host
 * key, algorithm name and exchange helpers; state starts at 0.
 */
package unnamed;

import com.trilead.ssh2.crypto.dh.DhGroupExchange;
import com.trilead.ssh2.crypto.dh.GenericDhExchange;

import java.math.BigInteger;

public class KexState
{
    public KexInitPacket localKEX;

    public KexInitPacket remoteKEX;

    public NegotiatedParameters kxs;

    public BigInteger K;

    public byte[] H;

    public byte[] hostKey;

    public String algorithm;

    public GenericDhExchange gde;

    public DhGroupExchange dhGroupExchange;

    public KeyExchangeParameters ecdh;

    public int state = 0;
}
