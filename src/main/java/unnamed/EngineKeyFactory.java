/*
 * Builds an EngineKey from a model, signature, target width and height, per-class transformations,
 * decoded and transcoded classes and options, passing every argument through unchanged.
 */
package unnamed;

import java.util.Map;

/**
 * Creates new {@link EngineKey}s.
 */
public class EngineKeyFactory {
  public EngineKey create(
      Object model,
      CacheKey signature,
      int width,
      int height,
      Map<Class<?>, ResourceTransformation<?>> transformations,
      Class<?> decodedResourceClass,
      Class<?> transcodedResourceClass,
      Options options) {
    return new EngineKey(
        model,
        signature,
        width,
        height,
        transformations,
        decodedResourceClass,
        transcodedResourceClass,
        options);
  }
}
