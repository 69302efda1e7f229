/*
 * Holds one feed entry: name, playback link, description and image. The four-argument constructor
 * takes them in that order.
 */
package belnolix.com.myradio.model_class;

public class VideoModel {

    public VideoModel() {

    }

    public String name;
    public String link;
    public String desc;
    public String image;
    
    public VideoModel(String name, String link, String desc, String image) {
        this.name = name;
        this.link = link;
        this.desc = desc;
        this.image = image;
    }

}
