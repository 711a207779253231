package unnamed;

import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;

/**
 * A page hosting a hybrid (H5) view: gives the config it was opened with, whose request URL
 * identifies the page.
 */
public interface HybridPageHost {
    GHConfigModel getGHConfigModel();
}
