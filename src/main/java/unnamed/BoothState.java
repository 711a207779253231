/*
 * Each subclass marks one event of the study booth page and carries the floor list to show with
 * it. The constructor turns a null list into an empty one, so getFloors never returns null. Update
 * carries the outcome of a load, and RefreshUpdate reuses it for refreshes. ConnectState and
 * SearchKeyChanged add one extra value each.
 */
package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What the study booth page shows: its floors, and what just happened to them.
 */
public abstract class BoothState {
    /**
     * Never null after construction; a passed list is kept as it is, not copied.
     */
    public List<HCFloorModel> floors;

    public BoothState(List<HCFloorModel> floors) {
        this.floors = floors == null ? new ArrayList<>() : floors;
    }

    public List<HCFloorModel> getFloors() {
        return floors;
    }

    /**
     * Carries a list like every state, though it may be empty.
     */
    public static class Empty extends BoothState {
        public Empty(List<HCFloorModel> floors) {
            super(floors);
        }
    }

    /**
     * Floors shown while a load is running, possibly those already on screen.
     */
    public static class Loading extends BoothState {
        public Loading(List<HCFloorModel> floors) {
            super(floors);
        }
    }

    /**
     * The floors kept on the device arrived
     */
    public static class CacheLoaded extends BoothState {
        public CacheLoaded(List<HCFloorModel> floors) {
            super(floors);
        }
    }

    /**
     * A refresh has started; the current floors stay in the state so the page can keep showing
     * them.
     */
    public static class Refreshing extends BoothState {
        public Refreshing(List<HCFloorModel> floors) {
            super(floors);
        }
    }

    /**
     * A load ended: whether it succeeded and whether the floors changed
     */
    public static class Update extends BoothState {
        /**
         * Whether the load ended without error.
         */
        public boolean success;
        /**
         * Whether the floors differ from those shown, so the page knows to redraw.
         */
        public boolean needUpdate;

        public Update(List<HCFloorModel> floors, boolean success, boolean needUpdate) {
            super(floors);
            this.success = success;
            this.needUpdate = needUpdate;
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean isNeedUpdate() {
            return needUpdate;
        }
    }

    /**
     * A subclass of Update, so an instanceof Update check also matches it; a check for
     * RefreshUpdate has to come first to tell them apart.
     */
    public static class RefreshUpdate extends Update {
        public RefreshUpdate(List<HCFloorModel> floors, boolean success, boolean needUpdate) {
            super(floors, success, needUpdate);
        }
    }

    public static class ConnectState extends BoothState {
        /**
         * Connection status, carried apart from the floors.
         */
        public boolean connected;

        public ConnectState(List<HCFloorModel> floors, boolean connected) {
            super(floors);
            this.connected = connected;
        }

        public boolean isConnected() {
            return connected;
        }
    }

    public static class RecommendChanged extends BoothState {
        public RecommendChanged(List<HCFloorModel> floors) {
            super(floors);
        }
    }

    /**
     * Holds the new search key next to the floors.
     */
    public static class SearchKeyChanged extends BoothState {
        public String searchKey;

        public SearchKeyChanged(List<HCFloorModel> floors, String searchKey) {
            super(floors);
            this.searchKey = searchKey;
        }

        public String getSearchKey() {
            return searchKey;
        }
    }
}
