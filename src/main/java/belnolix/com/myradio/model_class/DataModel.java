/*
 * Public text fields for a card: title, button label, description, image and subtitle.
 */
package belnolix.com.myradio.model_class;

public class DataModel {
    public String title;
    public String buttonName;
    public String description;
    public String image;
    public String subTitle;

}
