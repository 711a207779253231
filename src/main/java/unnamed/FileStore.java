/*
 * Uses KeyValueStore over the given file without adding any behavior.
 */
package unnamed;

import java.io.File;

public final class FileStore<T> extends KeyValueStore
{
  public FileStore(File configFile) {
    super(configFile);
  }
}
