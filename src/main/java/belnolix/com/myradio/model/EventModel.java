/*
 * Plain holder for an event: an id, a date kept as text, a title and a description.
 */
package belnolix.com.myradio.model;

public class EventModel {
    public int id;
    public String date;
    public String title, desc;
}
