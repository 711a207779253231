/*
 * Wraps one reflective Field, rejecting null at construction and printing as that field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

public final class FieldHolder {
  public final Field field;

  public FieldHolder(Field field) {
    this.field = Objects.requireNonNull(field);
  }

  @Override
  public String toString() {
    return field.toString();
  }
}
