/*
 * Serializable holder of final vertex, tangent and item array fields.
 */
package unnamed;

import java.io.Serializable;

public final class ShapeData implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final Vertex[] EMPTY_VERTICES = new Vertex[0];
  public static final Item[] EMPTY_ITEMS = new Item[0];

  public final Vertex[] vertices, tangents;
  public final Item[] items;

  public ShapeData() {
    this(EMPTY_VERTICES, EMPTY_VERTICES, EMPTY_ITEMS);
  }

  public ShapeData(Vertex[] vertices, Vertex[] tangents, Item[] items) {
    // Null arguments are replaced by shared zero-length arrays, so no field is ever null; non-null
    // arrays are stored as given, without copying.
    this.vertices = (vertices == null ? EMPTY_VERTICES : vertices);
    this.tangents = (tangents == null ? EMPTY_VERTICES : tangents);
    this.items = (items == null ? EMPTY_ITEMS : items);
  }

}
