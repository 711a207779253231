/*
 * Lets the user choose which console floors are shown and in what order, keeping a selected list
 * and an unselected list. initViewAndEventListeners must run before initData, because initData
 * uses consoleAdapter, which only the former creates. Hiding a row, restoring one from the
 * add-card dialog, dragging to reorder and resetting to defaults each replace the adapter's list
 * and call saveFloors, so the shared data manager always holds both current lists. On destroy,
 * JSON forms of both lists are compared with the snapshots taken at load, and a
 * "consoleBoothChange" update is dispatched only when something differs.
 */
package com.ralrerel.hcconsole.ui;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.recyclerview.draghelper.DragItemChildTouchHelperCallback;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ActivityCustomizedConsoleBinding;
import com.ralrerel.hcconsole.datamodel.HCCustomizedFloor;
import com.ralrerel.hcconsole.ui.adapter.HCCustomConsoleAdapter;
import com.ralrerel.hcconsole.ui.dialog.AddCardDialog;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ConsoleCustomizedDataManager;
import unnamed.EventReporter;
import unnamed.GsonUtils;
import unnamed.ListenerRegistry2;
import unnamed.DensityUtils;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.TextStyle;

public class HCCustomizedConsoleActivity extends HCBaseActivity {
  public HCCustomConsoleAdapter consoleAdapter;
  /**
   * Row positions in the adapter and in hideFloor refer to this list, so it must be the same list
   * the adapter last received.
   */
  public List<HCCustomizedFloor> selectedFloors = new ArrayList<>();
  /**
   * New entries go in at index 0, so the most recently hidden floor is listed first in the
   * add-card dialog.
   */
  public List<HCCustomizedFloor> unselectedFloors = new ArrayList<>();
  public AddCardDialog addCardDialog;
  // JSON snapshots taken in initData, compared on destroy to detect changes
  public String selectedFloorsSnapshot;
  public String unselectedFloorsSnapshot;
  public ItemTouchHelper itemTouchHelper;

  @Override
  public String getTAG() {
    return "HCCustomizedConsoleActivity";
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_customized_console;
  }

  @Override
  public String getTitleContentText() {
    return getString(R.string.console_custom_console);
  }

  @Override
  public boolean isShowCommonTitle() {
    return true;
  }

  @Override
  public List<TextStyle> getTitleRightInfo() {
    TextStyle textStyle = new TextStyle();
    textStyle.setGravity(R.drawable.svg_icon_customized_add);
    textStyle.setClickListener(this::onAddCardClick);
    textStyle.setPaddingEnd(DensityUtils.dpToPx(this, 16));
    return Collections.singletonList(textStyle);
  }

  @Override
  public void initData() {
    // Both lists are later changed in place by hideFloor and restoreFloor, not only replaced.
    selectedFloors = ConsoleCustomizedDataManager.getInstance().getSelectedFloors();
    unselectedFloors = ConsoleCustomizedDataManager.getInstance().getUnselectedFloors();
    consoleAdapter.setFloors(selectedFloors);
    // Taken after loading but before any user edit, so any later add, hide, reorder or reset shows
    // up as a JSON difference.
    selectedFloorsSnapshot = GsonUtils.toJson(selectedFloors);
    unselectedFloorsSnapshot = GsonUtils.toJson(unselectedFloors);
    // Writes the just-loaded lists straight back to the manager before any edit is made.
    saveFloors();
  }

  @Override
  public void initViewAndEventListeners(View view) {
    ActivityCustomizedConsoleBinding binding = ActivityCustomizedConsoleBinding.bind(view);
    consoleAdapter = new HCCustomConsoleAdapter();
    consoleAdapter.setOnDefaultLayoutClickListener(this::loadDefaultFloors);
    binding.rvCustomFloor.setLayoutManager(new LinearLayoutManager(this));
    binding.rvCustomFloor.setHasFixedSize(true);
    binding.rvCustomFloor.setAdapter(consoleAdapter);
    // The anonymous subclass gives the default-layout row zero movement flags, so it can be
    // neither dragged nor swiped; every other row keeps the parent callback's flags.
    itemTouchHelper = new ItemTouchHelper(new DragItemChildTouchHelperCallback(consoleAdapter, true, false) {
      @Override
      public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (consoleAdapter.isDefaultHolder(viewHolder)) {
          return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        } else {
          return super.getMovementFlags(recyclerView, viewHolder);
        }
      }
    });
    itemTouchHelper.attachToRecyclerView(binding.rvCustomFloor);
    consoleAdapter.setItemDeleteListener(this::hideFloor);
    consoleAdapter.setFloorsChangedListener(this::onFloorsReordered);
  }

  /**
   * Adopts the list the adapter reports after a drag, so later index-based deletes match the order
   * on screen; the raw List is assigned unchecked.
   */
  private void onFloorsReordered(List floors) {
    selectedFloors = floors;
    saveFloors();
  }

  private void onAddCardClick(TextStyle clicked) {
    showAddCardDialog();
  }

  public final void showAddCardDialog() {
    addCardDialog = new AddCardDialog(unselectedFloors, this::restoreFloor);
    addCardDialog.show(getSupportFragmentManager(), addCardDialog.getLogTag());
  }

  /**
   * position indexes selectedFloors, and an out-of-range value throws IndexOutOfBoundsException.
   * For example, [A,B,C] with position 1 becomes [A,C], and B goes to the front of
   * unselectedFloors.
   */
  public final void hideFloor(int position) {
    HCCustomizedFloor floor = selectedFloors.get(position);
    selectedFloors.remove(position);
    unselectedFloors.add(0, floor);
    consoleAdapter.setFloors(selectedFloors);
    saveFloors();
  }

  /**
   * position indexes unselectedFloors as the dialog shows them, and the floor passed in is
   * expected to be that entry; it goes to the top of the selected list.
   */
  private void restoreFloor(int position, HCCustomizedFloor floor) {
    unselectedFloors.remove(position);
    selectedFloors.add(0, floor);
    consoleAdapter.setFloors(selectedFloors);
    saveFloors();
  }

  /**
   * An empty default list only logs an error and leaves both lists unchanged. Otherwise it reports
   * the click, replaces both lists with the defaults, refreshes the adapter and saves.
   */
  private void loadDefaultFloors() {
    List<HCCustomizedFloor> defaultFloorList =
        ConsoleCustomizedDataManager.getInstance().getDefaultFloors();
    if (SafeListUtils.isEmpty(defaultFloorList)) {
      HCLog.e(getTAG(), "initViewAndEventListeners onclick defaultFloorList is empty.");
    } else {
      EventReporter.getInstance().report("", "diy_default", "click", null, null);
      selectedFloors = defaultFloorList;
      unselectedFloors = ConsoleCustomizedDataManager.getInstance().getDefaultUnselectedFloors();
      consoleAdapter.setFloors(selectedFloors);
      saveFloors();
    }
  }

  /**
   * Called after every change so the manager never lags behind what the screen shows; it writes
   * both lists, even when only one changed.
   */
  public final void saveFloors() {
    HCLog.i(getTAG(), " saveListToLocal !!!");
    ConsoleCustomizedDataManager.getInstance().setSelectedFloors(selectedFloors);
    ConsoleCustomizedDataManager.getInstance().setUnselectedFloors(unselectedFloors);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    consoleAdapter.scanFloors();
    // The update is dispatched only when the lists differ from the load-time snapshots, so opening
    // and closing the screen without edits notifies no one.
    if (isConsoleChanged()) {
      ListenerRegistry2.getInstance().dispatchEmptyUpdate("consoleBoothChange");
    }
  }

  /**
   * An empty snapshot, as when initData never ran, counts as changed. Order matters too: hiding B
   * from [A,B,C] and then restoring it gives [B,A,C], which differs from the snapshot, so it
   * counts as changed.
   */
  public final boolean isConsoleChanged() {
    return StringUtils.isEmpty(selectedFloorsSnapshot) || StringUtils.isEmpty(unselectedFloorsSnapshot)
        || !selectedFloorsSnapshot.equals(GsonUtils.toJson(selectedFloors))
        || !unselectedFloorsSnapshot.equals(GsonUtils.toJson(unselectedFloors));
  }

  /**
   * Static accessor for the adapter field; it returns null until initViewAndEventListeners has
   * run.
   */
  public static HCCustomConsoleAdapter getAdapter(HCCustomizedConsoleActivity hcCustomizedConsoleActivity) {
    return hcCustomizedConsoleActivity.consoleAdapter;
  }
}
