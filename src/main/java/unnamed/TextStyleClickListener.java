package unnamed;

/**
 * Click on a title-bar item described by a TextStyle.
 */
public interface TextStyleClickListener {
    void onClick(TextStyle style);
}
