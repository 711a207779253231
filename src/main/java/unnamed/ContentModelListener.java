/*
 * Callback that receives the HCContentModel of clicked content.
 */
package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

public interface ContentModelListener
{
    void onContentClick(HCContentModel model);
}
