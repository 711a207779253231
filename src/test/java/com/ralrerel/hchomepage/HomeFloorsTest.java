/*
 * Runs under Robolectric and checks two things: how HomeSelector turns a booth model into list
 * items, and how DeveloperAdapter and SceneAdapter fill a real RecyclerView. The booth tests
 * compare the item tags, gathered in order by tags. The adapter tests measure and lay out the list
 * so that view holders exist before its texts are read or a row is tapped. No state is shared,
 * since each test builds its own selector, list and adapter.
 */
package com.ralrerel.hchomepage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.TestSession;
import com.ralrerel.hchomepage.adapter.DeveloperAdapter;
import com.ralrerel.hchomepage.adapter.SceneAdapter;
import com.ralrerel.hchomepage.holder.SceneHolder;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BoothManager;
import unnamed.ComponentModel;
import unnamed.HomeSelector;

/**
 * How the home list is made from the home booth: the bundled boothHome.json shows as its floors
 * under the space kept for the search bar, and a later page (load-more) adds only its floors, a
 * floor of a type the home page has no card for showing as a floor title.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFloorsTest {

    /**
     * Keeps the order of the items, so the assertions check the sequence as well as the contents;
     * no items give an empty list.
     */
    private static List<String> tags(List<ComponentModel> items) {
        List<String> tags = new ArrayList<>();
        for (ComponentModel item : items) {
            tags.add(item.getTag());
        }
        return tags;
    }

    @Test
    public void bundledHomeBoothShowsItsFloors() {
        HCBoothModel booth = BoothManager.getInstance()
                .loadBoothModelFromFile("boothHome.json", RuntimeEnvironment.getApplication());

        // Loaded from the bundled file, the booth comes out as three items, with the top space
        // item ahead of its two floors.
        List<ComponentModel> items = new HomeSelector().loadItems(booth);

        assertEquals(Arrays.asList("TopSpaceItem", "SupportComponent", "NewsComponent"), tags(items));
    }

    @Test
    public void laterPageAddsOnlyItsFloors() {
        HCFloorModel live = new HCFloorModel();
        live.setType("5");
        HCFloorModel other = new HCFloorModel();
        other.setType("42");
        HCBoothModel page = new HCBoothModel();
        // A booth that is not the first page gets no top space item in front, so two floors give
        // exactly two items.
        page.setFirstPage(false);
        page.setFloorList(Arrays.asList(live, other));

        // Type "5" becomes LiveVideoComponent, and type "42" has no card, so it falls back to
        // ModuleRoot.
        assertEquals(Arrays.asList("LiveVideoComponent", "ModuleRoot"), tags(new HomeSelector().loadItems(page)));
        // A null booth gives an empty list rather than an exception.
        assertEquals(Collections.emptyList(), new HomeSelector().loadItems(null));
    }

    @Test
    public void developerEntriesShowAsRows() {
        Context context = RuntimeEnvironment.getApplication();
        HCContentModel explorer = new HCContentModel();
        explorer.setTitle("API Explorer");
        HCContentModel samples = new HCContentModel();
        samples.setTitle("Code samples");
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        DeveloperAdapter adapter = new DeveloperAdapter(context);
        list.setAdapter(adapter);

        adapter.setItems(Arrays.asList(explorer, samples));
        // RecyclerView creates and binds its view holders only during layout, so without this
        // exact 320 by 480 pass TestSession.texts would find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);

        assertEquals(Arrays.asList("API Explorer", "Code samples"), TestSession.texts(list));
    }

    @Test
    public void sceneSubItemIsSelectedOnlyByATap() {
        Context context = RuntimeEnvironment.getApplication();
        HCContentModel first = new HCContentModel();
        first.setTitle("Web hosting");
        HCContentModel second = new HCContentModel();
        second.setTitle("Mini program");
        HCContentModel scene = new HCContentModel();
        scene.setTitle("Scenes");
        scene.setContentList(Arrays.asList(first, second));
        // Records both callbacks in the order they fire, so the final assertion also checks their
        // order.
        List<String> heard = new ArrayList<>();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        SceneAdapter adapter = new SceneAdapter(context);
        adapter.setSubItemClickListener(new SceneAdapter.SubItemListener() {
            @Override
            public void onSubItemSelected(int index, HCContentModel model) {
                heard.add("selected " + model.getTitle());
            }

            @Override
            public void onSubItemClick(View view, int position, int subPosition) {
                heard.add("click " + position + "/" + subPosition);
            }
        });
        list.setAdapter(adapter);

        adapter.setContents(Collections.singletonList(scene));
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        // Binding the scene on its own fires neither callback.
        assertEquals(Collections.emptyList(), heard);

        ((SceneHolder) list.findViewHolderForAdapterPosition(0)).binding.subContent.getChildAt(1).performClick();
        // Tapping sub-row 1 first reports the selection with the second model, then the click as
        // position 0, sub-position 1.
        assertEquals(Arrays.asList("selected Mini program", "click 0/1"), heard);
    }
}
