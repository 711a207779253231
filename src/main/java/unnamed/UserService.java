package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

/**
 * The study booth kept on the device: from the cache, else the bundled boothStudy.json, and
 * replaced by what the server sends.
 */
public interface UserService {
    String getCacheSign();

    void loadBooth(BoothModelListener listener);

    void updateBooth(HCBoothModel boothModel);
}
