/*
 * Holds, for each Lottie Mask, one sb object producing a Path and one producing an Integer, taken
 * from the mask's b().a() and c().a(); the three lists are parallel, so index i in each refers to
 * the same mask.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimationSet {

  public final List<Mask> masks;

  public final List<sb<tm2, Path>> maskPaths;

  public final List<sb<Integer, Integer>> opacities;

  public MaskAnimationSet(List<Mask> masks) {
    this.masks = masks;
    maskPaths = new ArrayList<>(masks.size());
    opacities = new ArrayList<>(masks.size());

    for (int i = 0; i < masks.size(); i++) {
      maskPaths.add(masks.get(i).b().a());
      opacities.add(masks.get(i).c().a());
    }
  }

  public List<sb<tm2, Path>> getMaskPaths() {
    return maskPaths;
  }

  public List<Mask> getMasks() {
    return masks;
  }

  public List<sb<Integer, Integer>> getOpacities() {
    return opacities;
  }
}
