/*
 * Mutable holder for one media entry: identifiers, name, url, path, a StringBundle type and pixel
 * width and height, exposed both as public fields and through getters and setters.
 */
package unnamed;

public class MediaItem {
    public String      description;
    public String id;
    public String name;
    public String url;
    public StringBundle type;
    public  int       width;
    public  int       height;
    public  String    path;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public StringBundle getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }


    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * description, name and url have setters but no getters here, so they can be read only through
     * the public fields.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(StringBundle type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
