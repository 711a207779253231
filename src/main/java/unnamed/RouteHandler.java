package unnamed;

/**
 * Opens the target of a clicked booth floor or content item, handed over in a ConfigHolder3 whose
 * label names the kind of source.
 */
public interface RouteHandler {
    void handle(ConfigHolder3 holder);
}
