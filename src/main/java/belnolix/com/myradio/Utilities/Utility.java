/*
 * Static helpers used across the app: a two-button alert that cannot be dismissed by Back or an
 * outside touch and whose first button closes the calling activity, a decoder that turns an asset
 * file into a Bitmap, and three builders that return fixed catalogues of VideoModel and DataModel
 * objects. The two video builders read each link from string resources through the given Context,
 * so they need a live Context, and they return their entries in a fixed order; names, descriptions
 * and image asset names are written inline. Two shared date formatters and a fixed identifier
 * string are public static fields that other classes read directly. No method keeps state between
 * calls, and each list builder allocates new objects every time it runs.
 */
package belnolix.com.myradio.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import belnolix.com.myradio.R;
import belnolix.com.myradio.model_class.DataModel;
import belnolix.com.myradio.model_class.VideoModel;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class Utility {
    /**
     * A fixed identifier string that is public and not final, so any class can read it or reassign
     * it, and every later reader in the process sees the new value.
     */
    public static String videoId = "LOeCehawqwU";
    /**
     * Pattern for day, month and four-digit year separated by dashes, so day 7 of the third month
     * prints as "07-03-" followed by the year. Locale.ENGLISH keeps the output the same whatever
     * the device locale is.
     */
    public static DateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);
    /**
     * Two-digit day, a space, then the short English month name, so the same day 7 of the third
     * month shows as "07 Mar". The year is dropped, which makes this format suited to display
     * only.
     */
    public static DateFormat SHOW_DATE_FORMAT = new SimpleDateFormat("dd MMM",Locale.ENGLISH);

    /**
     * Builds a dialog tied to the given activity and shows it at once. The first button finishes
     * that activity and the second only closes the dialog. Because the dialog is not cancelable,
     * the user has to press one of the buttons to leave it.
     */
    public static void showAlert(final Activity activity, String title, String message, String firstButtonName,
                                 String secondButtonName){
        // The builder needs the activity as its context. That same activity is the one the first
        // button later finishes.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // When the message is null, the dialog has no body text and nothing is passed to
        // setMessage.
        if (message != null) {
            builder.setMessage(message);
        }

        // When firstButtonName is null, no positive button is added, and the negative button
        // becomes the only way to close the dialog.
        if (firstButtonName !=null){
            builder.setPositiveButton(firstButtonName, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Ends the whole activity that owns the dialog, not just the dialog, so
                    // pressing this button leaves the screen.
                    activity.finish();
                }
            });
        }

        // setCancelable(false) is applied before show(), which is what stops Back presses and
        // outside touches from dismissing the dialog. The negative button is added on every call,
        // whatever secondButtonName holds.
        builder.setCancelable(false).setNegativeButton(secondButtonName, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // cancel() closes the dialog and leaves the activity running underneath.
                dialog.cancel();
            }
        }).show();
    }

    /**
     * Opens a file by its path relative to the app's assets folder, such as "mexican.jpg" from the
     * list below, and decodes it. It returns null when the file cannot be opened or its bytes are
     * not an image. IOExceptions are printed and never reach the caller.
     */
    public static Bitmap getBitmapFromAsset(Activity activity, String strName){
        // The activity is used only to reach its AssetManager.
        AssetManager assetManager = activity.getAssets();

        // Declared outside the try block so the decode and close steps can still see it after a
        // failed open.
        InputStream istr = null;
        try {
            istr = assetManager.open(strName);
        } catch (IOException e) {
            // If opening fails, the stream stays null and execution goes on to the decode step
            // instead of returning early.
            e.printStackTrace();
        }
        // BitmapFactory.decodeStream returns null for a null stream or for data it cannot decode.
        // A failed open therefore ends here with a null bitmap rather than an exception.
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            // The stream is closed only after decoding has read it. The null check covers the path
            // where opening failed.
            if (istr != null) istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // This may be null, so callers must check it before using it as an image.
        return bitmap;
    }

    /**
     * Returns a new list of 14 music entries in a fixed order. Every entry has the same Spanish
     * description, the same image asset, and a hard-coded title. Links come from the resources
     * video1 to video14 in sequence, so list index i, counting from 0, holds the link from
     * video(i+1).
     */
    public static List<VideoModel> getVideoList1(Context activity){
        // A fresh ArrayList on every call, so a caller that changes it does not affect the list
        // returned by later calls.
        List<VideoModel> videoModels = new ArrayList<>();
        // One variable is reused for every block. Each block first assigns a new VideoModel, so no
        // two list slots share an object.
        VideoModel videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        // Links are read from string resources rather than written as literals, so they can change
        // without editing this method.
        videoModel.link = activity.getString(R.string.video1);
        videoModel.name = "Vela de Cera";
        // This is a file name under assets, in the form getBitmapFromAsset accepts, not a URL.
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        // Reassigning here before filling the fields is required. Filling the previous object
        // again would make two list slots point at one entry holding the last values written.
        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video2);
        videoModel.name = "Hasta Durango";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video3);
        videoModel.name = "Bajo los laureles";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video4);
        videoModel.name = "Copa y copa";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video5);
        videoModel.name = "Un clásico ranchero";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video6);
        videoModel.name = "Cielo azul y nublado";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video7);
        videoModel.name = "Vidas tan necias";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video8);
        videoModel.name = "Me voy mañana";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video9);
        videoModel.name = "Cumbia ranchera";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        // Tenth entry, index 9, whose link comes from video10.
        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video10);
        videoModel.name = "Niño talento";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video11);
        videoModel.name = "Hermanos rancheros";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video12);
        videoModel.name = "Prieta casada";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video13);
        videoModel.name = "Puras con guitarra";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        // Last entry of this list, index 13, whose link comes from video14.
        videoModel = new VideoModel();
        videoModel.desc = "Escucha esta hermosa composición";
        videoModel.link = activity.getString(R.string.video14);
        videoModel.name = "Rama seca";
        videoModel.image = "appicon.png";
        videoModels.add(videoModel);

        // 14 entries, added in the order written above.
        return videoModels;
    }

    /**
     * Builds 37 joke entries the same way as getVideoList1. The resource numbering continues from
     * video15 to video51, and the number in each title tracks its position. "Chiste chido N"
     * followed by k always pairs with the resource video(14 + k), so N10 reads video24.
     */
    public static List<VideoModel> getVideoList2(Context activity){
        List<VideoModel> videoModels = new ArrayList<>();
        // In this list the image is set before the name. The order of these field writes does not
        // matter, because each object is added to the list only after all four fields are set.
        VideoModel videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video15);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N1";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video16);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N2";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video17);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N3";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video18);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N4";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video19);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N5";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video20);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N6";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video21);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N7";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video22);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N8";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video23);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N9";
        videoModels.add(videoModel);

        // N10 at index 9 reads video24, matching 14 + 10.
        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video24);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N10";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video25);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N11";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video26);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N12";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video27);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N13";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video28);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N14";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video29);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N15";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video30);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N16";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video31);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N17";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video32);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N18";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video33);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N19";
        videoModels.add(videoModel);

        // N20 at index 19 reads video34, matching 14 + 20.
        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video34);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N20";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video35);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N21";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video36);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N22";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video37);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N23";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video38);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N24";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video39);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N25";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video40);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N26";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video41);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N27";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video42);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N28";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video43);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N29";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video44);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N30";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video45);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N31";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video46);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N32";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video47);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N33";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video48);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N34";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video49);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N35";
        videoModels.add(videoModel);

        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video50);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N36";
        videoModels.add(videoModel);

        // Last entry, N37 at index 36, reads video51, matching 14 + 37.
        videoModel = new VideoModel();
        videoModel.desc = "Alegra tu día con estas historias";
        videoModel.link = activity.getString(R.string.video51);
        videoModel.image = "appicon.png";
        videoModel.name = "Chiste chido N37";
        videoModels.add(videoModel);

        // Returns 37 entries. Together with getVideoList1, the two lists use every resource from
        // video1 to video51 exactly once.
        return videoModels;
    }

    /**
     * Returns four DataModel entries, each with an image asset name, a title, a subtitle, a button
     * label and a long description, all written inline. Unlike the video builders, it reads
     * nothing through the Context. New objects are created on each call, in a fixed order.
     */
    public static List<DataModel> getDataModelList(Context activity){
        List<DataModel> dataModels = new ArrayList<>();
        // Same reuse pattern as the video lists: a new DataModel is assigned before each entry is
        // filled, so the four slots hold distinct objects.
        DataModel dataModel = new DataModel();
        // Image values are file names under assets that getBitmapFromAsset can open by name.
        dataModel.image = "mexican.jpg";
        dataModel.title = "Los comienzos";
        dataModel.subTitle = "La tecnología electrónica";
        // buttonName holds each entry's button label, and each of the four entries gets a
        // different label.
        dataModel.buttonName = "Añade tus eventos importantes";
        dataModel.description = "La música electrónica es un tipo de música que utiliza instrumentos musicales electrónicos y tecnología musical electrónica para su producción e interpretación. En general, se puede distinguir entre el sonido producido mediante la utilización de medios electromecánicos, de aquel producido mediante tecnología electrónica, que también pueden ser mezclados. Algunos ejemplos de dispositivos que producen sonido electro-mecánicamente son el telarmonio, el órgano Hammond y la guitarra eléctrica. La producción de sonidos puramente electrónicos pueden lograrse mediante aparatos como el theremin, el sintetizador de sonido o el ordenador. ";
        dataModels.add(dataModel);

        // Second entry, with the colores.jpg image.
        dataModel = new DataModel();
        dataModel.image = "colores.jpg";
        dataModel.title = "La aceptación de este género musical";
        dataModel.subTitle = "Del mundo para el mundo";
        dataModel.buttonName = "Agrega tus fechas destacadas";
        dataModel.description = "Con el pasar de los años, la música electrónica se ha hecho cada vez más conocida y popular, primeramente en europa y estados unidos, luego por todos los países del mundo. Hoy en día la música electrónica es un género que ha recorrido casi todos los dispositivos del mundo, teniendo adeptos en cada continente.";
        dataModels.add(dataModel);

        dataModel = new DataModel();
        dataModel.image = "charro.jpg";
        dataModel.title = "El nacimiento de más técnicas y estilos";
        dataModel.subTitle = "El electro dance";
        dataModel.buttonName = "Agenda cumpleaños y santos";
        dataModel.description = "Con la popularidad de la música electrónica, fueron naciendo otros subgéneros que también son muy populares en varios paises, tales como: Electro house, dance, techno, hardcore entre otras.";
        dataModels.add(dataModel);

        // Fourth and last entry, with the santos.jpg image.
        dataModel = new DataModel();
        dataModel.image = "santos.jpg";
        dataModel.title = "Tradiciones que inspiran";
        dataModel.subTitle = "Día de la música electrónica";
        dataModel.buttonName = "Recuerda fechas importantes";
        dataModel.description = "Los festivales de música electrónica se han convertido en una de las citas más esperadas para los fans de este género. El aumento de su éxito junto a la creciente demanda por parte del público ha provocado la aparición de nuevas propuestas, escenarios y carteles de infarto. Esto toma mucha más fuerza cada 9 de marzo, donde se celebra desde el año 2002, el día internacional del Dj y la música electrónica";
        dataModels.add(dataModel);

        // Order is insertion order: mexican.jpg first, then colores.jpg, charro.jpg and
        // santos.jpg.
        return dataModels;
    }
}
