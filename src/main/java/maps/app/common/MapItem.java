package maps.app.common;

/** One map of the list: what the screens show of it and where its file is downloaded from. */
public class MapItem {

    public String title;
    public String description;
    /**
     * Both addresses are complete; k_2.b builds them from the maps.url base.
     */
    public String imageUrl;
    public String downloadUrl;
    /**
     * Only the file's name, with no folder.
     */
    public String fileName;

    public MapItem(String title, String description, String imageUrl, String downloadUrl, String fileName) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
    }
}
