package unnamed;

/**
 * What a page asks the network diagnostics to ping. Fields the page leaves out stay null, and the
 * diagnostics use their defaults for them.
 */
public class PingRequest {
    private String protocol;

    private String target;

    private Integer port;

    private Integer size;

    private Integer packets;

    private Integer interval;

    private Integer timeout;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * The host or address to ping.
     */
    public String getHost() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public Integer getPacketSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPackets(int packets) {
        this.packets = packets;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public Integer getTimeout() {
        return timeout;
    }
}
