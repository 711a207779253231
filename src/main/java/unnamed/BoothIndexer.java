/*
 * Numbers the floors of a booth and, inside each floor, its contents, by writing a zero-based
 * position into each model. A null booth, floor list, floor, content list or content is logged
 * under one tag and skipped, so the method never throws on missing data.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.Iterator;
import java.util.List;

public final class BoothIndexer {

    public static void assignFloorAndContentIndexes(HCBoothModel booth) {
        String message;
        if (booth == null) {
            message = "no booth, return";
            HCLog.e("STUDY_StudyAdapterUtils", message);
            return;
        }

        List<HCFloorModel> floors = booth.getFloorList();
        if (floors == null || floors.isEmpty()) {
            message = "no floors, return";
            HCLog.e("STUDY_StudyAdapterUtils", message);
            return;
        }

        // Only non-null floors advance the counter, so for floors [A, null, B] A gets 0 and B gets
        // 1; the indexes stay contiguous over the non-null entries.
        int floorIndex = 0;
        Iterator<HCFloorModel> floorIterator = floors.iterator();

        while (floorIterator.hasNext()) {
            HCFloorModel floor = floorIterator.next();
            if (floor == null) {
                message = "no floor, continue";
                HCLog.e("STUDY_StudyAdapterUtils", message);
            } else {
                // The floor index is set before its content list is checked, so a floor with no
                // contents is still numbered.
                floor.setFloorIndex(floorIndex++);
                List<HCContentModel> contents = floor.getContentList();
                if (contents == null || contents.isEmpty()) {
                    message = "no contents, continue";
                    HCLog.e("STUDY_StudyAdapterUtils", message);
                } else {
                    // Content numbering restarts at zero for each floor and skips null entries in
                    // the same way.
                    int contentIndex = 0;
                    Iterator<HCContentModel> contentIterator = contents.iterator();

                    while (contentIterator.hasNext()) {
                        HCContentModel content = contentIterator.next();
                        if (content == null) {
                            HCLog.e("STUDY_StudyAdapterUtils", "no content, continue");
                        } else {
                            content.setContentIndex(contentIndex++);
                        }
                    }
                }
            }
        }
    }
}
