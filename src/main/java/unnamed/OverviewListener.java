package unnamed;

import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;

public interface OverviewListener {
    void onInfoUpdated(String str, String str2);

    /**
     * The list arrives together with a boolean set by the caller.
     */
    void onOverviewLoaded(List<OverviewItem> list, boolean z);
}
