package unnamed;

/**
 * The view state of the cloud products page: FirstRecordHolder when loading failed,
 * SecondRecordHolder with the loaded page.
 */
public abstract class RecordHolder {
    public final ItemGroup data;

    public RecordHolder(ItemGroup data) {
        this.data = data;
    }

    public ItemGroup getData() {
        return data;
    }

    /**
     * The name of the product group at the index, as the tabs show it, or "" when there is none.
     */
    public String formatItem(int index) {
        if (data == null) {
            return "";
        }
        String name = SafeListUtils.getItemAt(data.getEntryNames(), index);
        return name == null ? "" : name;
    }

    /**
     * Loading failed.
     */
    public static class FirstRecordHolder extends RecordHolder {
        public FirstRecordHolder(ItemGroup data) {
            super(data);
        }
    }

    /**
     * The page loaded.
     */
    public static class SecondRecordHolder extends RecordHolder {
        public SecondRecordHolder(ItemGroup data) {
            super(data);
        }
    }
}
