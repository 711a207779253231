package unnamed;

import java.util.List;

/**
 * The state of the subscription page: the subscription groups, and what produced them. B: loaded;
 * A: the load failed; D: a switch was saved; C: saving a switch failed and it was turned back.
 */
public class ItemListSource {
    public List<ItemGroup> items;

    public ItemListSource(List<ItemGroup> items) {
        this.items = items;
    }

    public static class ListVariantA extends ItemListSource {
        public ListVariantA(List<ItemGroup> items) {
            super(items);
        }
    }

    public static class ListVariantB extends ItemListSource {
        public ListVariantB(List<ItemGroup> items) {
            super(items);
        }
    }

    public static class ListVariantC extends ItemListSource {
        public ListVariantC(List<ItemGroup> items) {
            super(items);
        }
    }

    public static class ListVariantD extends ItemListSource {
        public ListVariantD(List<ItemGroup> items) {
            super(items);
        }
    }
}
