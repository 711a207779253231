/*
 * Supplies the study booth model from memory, persisted cache or a bundled asset, in that order.
 * loadBooth answers from the in-memory copy when present. Otherwise it asks CacheManager for the
 * stored JSON, falls back to the asset default, indexes the chosen model and keeps it in memory.
 * updateBooth replaces the memory copy and persists it.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCBoothVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.converter.BoothCenterMapper;

public class StudyBoothCache implements UserService {
    public HCBoothModel boothModelCache;

    @Override
    public String getCacheSign() {
        // An empty sign is returned while no booth has been loaded or updated.
        String sign = "";
        if (this.boothModelCache == null) {
            HCLog.e("STUDY_StudyCacheClientImpl", "no booth in cache");
            return sign;
        } else {
            return this.boothModelCache.getBootCacheConfigSign();
        }
    }

    @Override
    public void loadBooth(BoothModelListener listener) {
        if (this.boothModelCache != null) {
            HCLog.i("STUDY_StudyCacheClientImpl", "cache existed");
            if (listener != null) {
                listener.onBoothLoaded(this.boothModelCache);
            }
        } else {
            // The asset default is parsed before the cache lookup, even when the cached copy ends
            // up being used.
            String boothContent = FileUtils.readAssetText(AppContextHolder.getInstance().getContext(), "boothStudy.json");
            HCBoothVO boothDefault = GsonUtils.fromJson(boothContent, HCBoothVO.class);
            final HCBoothModel boothModelDefault = BoothCenterMapper.INSTANCE.toBoothModel(boothDefault);
            CacheManager.getInstance().get("studyBoothData", new CacheCallback2() {
                @Override
                public void onCompletion(Object object, HCCacheMetaData cacheMetaData) {
                    // Only a String cache value is parsed; anything else, or JSON that parses to
                    // null, gives the asset default.
                    if (object != null && object instanceof String) {
                        String cacheContent = String.valueOf(object);
                        HCBoothModel boothModelFromCache = GsonUtils.fromJson(cacheContent, HCBoothModel.class);
                        if (boothModelFromCache == null) {
                            HCLog.i("STUDY_StudyCacheClientImpl", "from json null");
                            StudyBoothCache.this.deliverBooth(listener, boothModelDefault);
                        } else {
                            HCLog.i("STUDY_StudyCacheClientImpl", "use cache resp");
                            StudyBoothCache.this.deliverBooth(listener, boothModelFromCache);
                        }
                    } else {
                        HCLog.i("STUDY_StudyCacheClientImpl", "no cache resp");
                        StudyBoothCache.this.deliverBooth(listener, boothModelDefault);
                    }
                }
            });
        }
    }

    public final void deliverBooth(BoothModelListener listener, HCBoothModel boothModel) {
        // Indexes are assigned before caching, so a model stored through this path is already
        // indexed when loadBooth's memory branch returns it.
        BoothIndexer.assignFloorAndContentIndexes(boothModel);
        this.boothModelCache = boothModel;
        if (listener != null) {
            listener.onBoothLoaded(this.boothModelCache);
        }
    }

    @Override
    public void updateBooth(HCBoothModel boothModel) {
        if (boothModel == null) {
            HCLog.e("STUDY_StudyCacheClientImpl", "no booth in resp");
        } else {
            // No indexes are assigned here, and the memory copy is replaced directly, so later
            // loadBooth calls return this model as given.
            this.boothModelCache = boothModel;
            CacheManager.getInstance().put(GsonUtils.toJson(boothModel), "studyBoothData");
        }
    }
}
