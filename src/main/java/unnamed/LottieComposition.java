/*
 * Holds parsed animation data: bounds, frame range and rate, layers with an id lookup,
 * precompositions, images, fonts, glyphs and markers. All of it is set at once by init and then
 * read through getters. Durations and progress frames are derived from the start frame, end frame
 * and frame rate. Warnings are logged and collected in a set. A dependency counter and a
 * performance tracker are carried with the data.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Parsed animation data: layers, images, fonts, markers and frame timing.
 */
public class LottieComposition {
  public LottieComposition() {
  }

  public Rect getBounds() {
    return bounds;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public int getDependencies() {
    return dependencies;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addDependencies(int x) {
    // Adds to the running count rather than replacing it. Passing a negative x lowers it.
    dependencies += x;
  }

  /**
   * Scans markers in order and returns the first whose name matches, ignoring line endings, or
   * null if none does. markers must already be set by init.
   */
  @Nullable public LineMatcher getMarker(String markerName) {
    int size = markers.size();
    for (int i = 0; i < size; i++) {
      LineMatcher marker = markers.get(i);
      if (marker.matchesIgnoreLineEnd(markerName)) {
        return marker;
      }
    }
    return null;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void setPerformanceTrackingEnabled(boolean enabled) {
    performanceTrackingEnabled = enabled;
  }

  /**
   * Images of the composition, by id.
   */
  public Map<String, LottieImageAsset> getImages() {
    return images;
  }

  public float getDurationFrames() {
    // For example, a start frame of 10 and an end frame of 70 give 60 frames.
    return endFrame - startFrame;
  }

  /**
   * Duration of the animation in milliseconds.
   */
  public float getDuration() {
    // Frames divided by frames per second, times 1000. 60 frames at 30 fps gives 2000. The cast to
    // long drops any fraction before the value goes back to float.
    return (long) (getDurationFrames() / frameRate * 1000);
  }

  public float getStartFrame() {
    return startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public float getFrameRate() {
    return frameRate;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean isPerformanceTrackingEnabled() {
    return performanceTrackingEnabled;
  }

  public PerformanceTracker getPerformanceTracker() {
    return performanceTracker;
  }

  /**
   * Logs the warning and keeps it in the set of warnings.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    AnimLogger.warn(warning);
    // Every call logs, but the set keeps only one copy of a repeated warning.
    warnings.add(warning);
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public List<Layer> getPrecomps(String id) {
    return precomps.get(id);
  }

  public float getProgressFrame(float progress) {
    return MathUtils2.lerpFloat(getStartFrame(), getEndFrame(), progress);
  }

  public Map<String, Font> getFonts() {
    return fonts;
  }

  public List<Layer> getLayers() {
    return layers;
  }

  public SparseArrayCompat<FontCharacter> getCharacters() {
    return characters;
  }

  /**
   * Created with the composition. Its own enabled state is set by setPerformanceTracking,
   * separately from the performanceTrackingEnabled flag.
   */
  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  public final HashSet<String> warnings = new HashSet<>();

  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean performanceTrackingEnabled;

  public List<Layer> layers;
  public LongSparseArray<Layer> layerMap;
  public Map<String, List<Layer>> precomps;
  public Map<String, LottieImageAsset> images;

  public SparseArrayCompat<FontCharacter> characters;
  public Map<String, Font> fonts;
  public List<LineMatcher> markers;
  /**
   * Starts at 0 and changes only through addDependencies.
   */
  public int dependencies = 0;

  /**
   * Until this runs, bounds, layers, maps and markers are null, and the frame values are 0.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
                   List<Layer> layers, LongSparseArray<Layer> layerMap,
    Map<String, List<Layer>> precomps, Map<String, LottieImageAsset> images,
    SparseArrayCompat<FontCharacter> characters, Map<String, Font> fonts,
    List<LineMatcher> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layerMap = layerMap;
    this.precomps = precomps;
    this.images = images;
    this.characters = characters;
    this.fonts = fonts;
    this.markers = markers;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public Layer layerModelForId(long id) {
    // Looks up a layer by its long id in the map passed to init.
    return layerMap.get(id);
  }

  @NonNull @Override public String toString() {
    // Each layer is appended with a tab prefix after a fixed header line.
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

  public void setPerformanceTracking(boolean enable) {
    // Switches the tracker itself. The performanceTrackingEnabled flag is left unchanged.
    performanceTracker.setEnabled(enable);
  }

}
