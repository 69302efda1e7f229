/*
 * Robolectric tests of Utility: the two built-in video lists and their links, the two-button
 * alert, and decoding a bitmap from the assets.
 */
package belnolix.com.myradio.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import belnolix.com.myradio.model_class.VideoModel;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    @Test
    public void builtInListsTakeTheirLinksFromTheStrings() {
        Context context = RuntimeEnvironment.getApplication();
        List<VideoModel> first = Utility.getVideoList1(context);
        List<VideoModel> second = Utility.getVideoList2(context);
        // 14 plus 37 gives 51 entries once the lists are joined below.
        assertEquals(14, first.size());
        assertEquals(37, second.size());
        first.addAll(second);
        for (int i = 0; i < first.size(); i++) {
            // Entry i takes its link from string resource "video" + (i + 1), so the second list
            // continues the numbering: its first entry, at index 14, uses video15.
            int id = context.getResources().getIdentifier("video" + (i + 1), "string", context.getPackageName());
            assertEquals(context.getString(id), first.get(i).link);
        }
        assertEquals("Vela de Cera", first.get(0).name);
        // Index 50 is the last joined entry, the 37th of the second list.
        assertEquals("Chiste chido N37", first.get(50).name);
    }

    @Test
    public void alertSecondButtonOnlyClosesTheDialogFirstButtonLeavesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are the title, the message, the positive button's label and the negative
        // button's label.
        Utility.showAlert(activity, "Aviso", "Hola", "Salir", "Cerrar");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hola", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's effects are posted to the main looper, so it is idled before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cerrar only dismisses the dialog.
        assertFalse(activity.isFinishing());

        Utility.showAlert(activity, "Aviso", "Hola", "Salir", "Cerrar");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Salir finishes the activity that showed the dialog.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bitmapFromAssetDecodesTheFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // appicon.png in the assets decodes to a bitmap 96 pixels wide.
        assertEquals(96, Utility.getBitmapFromAsset(activity, "appicon.png").getWidth());
    }
}
