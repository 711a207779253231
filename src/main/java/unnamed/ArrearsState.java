/*
 * Holds an int type tag. Each nested subclass adds either a boolean flag, an AccountBalance
 * payload, or nothing.
 */
package unnamed;

public class ArrearsState {
    
    public int type;

    public ArrearsState(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public static class FlaggedItem extends ArrearsState {
        public boolean flag;

        public FlaggedItem(boolean flag) {
            // The type is fixed at 0, so a FlaggedItem cannot be told apart by type from other
            // variants built with 0.
            super(0);
            this.flag = flag;
        }

        public boolean getFlag() {
            return this.flag;
        }
    }

    public static class PayloadItem extends ArrearsState {
        public AccountBalance payload;

        public PayloadItem(AccountBalance payload, int type) {
            super(type);
            this.payload = payload;
        }

        public AccountBalance getPayload() {
            return this.payload;
        }
    }

    public static class PlainItem extends ArrearsState {
        public PlainItem(int type) {
            super(type);
        }
    }
}
