/*
 * Holds a page count; TaggedPageCount adds an AccountBalance tag, and SmallPageCount adds no
 * fields and differs only by its type.
 */
package unnamed;

public class PageCount {
    public int pages;

    public PageCount(int pages) {
        this.pages = pages;
    }

    public int getPages() {
        return pages;
    }

    public static class TaggedPageCount extends PageCount {
        public AccountBalance tag;

        public TaggedPageCount(AccountBalance tag, int pages) {
            super(pages);
            this.tag = tag;
        }

        public AccountBalance getTag() {
            return tag;
        }
    }

    public static class SmallPageCount extends PageCount {

        public SmallPageCount(int pages) {
            super(pages);
        }
    }
}
