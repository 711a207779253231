/*
 * Collects ImageHeaderParser instances in insertion order under the object's lock. getParsers
 * returns the list itself, not a copy, so later adds appear in it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
  public final List<ImageHeaderParser> parsers = new ArrayList<>();

  public synchronized void add(@NonNull ImageHeaderParser parser) {
    parsers.add(parser);
  }

  @NonNull
  public synchronized List<ImageHeaderParser> getParsers() {
    return parsers;
  }
}
