package unnamed;

/**
 * Click on a title-bar item described by a TextStyle.
 */
public interface lx2 {
    void onClick(TextStyle style);
}
