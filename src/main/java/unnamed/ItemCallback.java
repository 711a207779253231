package unnamed;

/**
 * Configuration items update callback
 * 
 * 
 */
public interface ItemCallback
{
    public void onItemUpdate(KeyValueItem item, int result);
}
