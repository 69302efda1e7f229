/*
 * Plain holder for a note: an id, a title and a description.
 */
package belnolix.com.myradio.model;

public class NoteModel {
    public int id;
    public String title, desc;
}
