package unnamed;

/**
 * Asks the authenticator to load its entries and start refreshing codes.
 */
public class InitTotpIntent {
}
