/*
 * Robolectric tests of the drum kit menu and of a kit screen. Each menu button starts its kit. A
 * loaded interstitial is shown first, and the kit starts only once that ad is dismissed or fails
 * to show. A tapped pad plays its own sample.
 */
package belnolix.com.myradio.drummerMusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import belnolix.com.myradio.Helpers;
import belnolix.com.myradio.R;

@RunWith(RobolectricTestRunner.class)
public class DrummerMusicTest {

    private String nextKit(DrummerMusicActivity menu) {
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachMenuButtonOpensItsKitAtOnceWithoutAnAd() {
        DrummerMusicActivity menu = Robolectric.buildActivity(DrummerMusicActivity.class).setup().get();
        // Buttons and kits pair by index: the first button opens hiphop, the last opens prog.
        int[] buttons = {R.id.btnHipHopKit, R.id.btnTrapKit, R.id.btnFutureBassKit, R.id.btnBassKit,
                R.id.btnProgressiveKit};
        Class<?>[] kits = {hiphop.class, trap.class, futurebass.class, bass.class, prog.class};
        for (int i = 0; i < buttons.length; i++) {
            // No ad has been put in the field, so each click starts its kit straight away.
            menu.findViewById(buttons[i]).performClick();
            assertEquals(kits[i].getName(), nextKit(menu));
        }
    }

    @Test
    public void withAnAdLoadedTheKitOpensOnceTheAdIsDismissedOrFailsToShow() throws Exception {
        DrummerMusicActivity menu = Robolectric.buildActivity(DrummerMusicActivity.class).setup().get();
        Helpers.LoadedAd ad = new Helpers.LoadedAd();
        // mInterstitialAd is a declared field, set by reflection so that a loaded ad can be given
        // without the ad service.
        Field loaded = DrummerMusicActivity.class.getDeclaredField("mInterstitialAd");
        loaded.setAccessible(true);
        loaded.set(menu, ad);

        menu.findViewById(R.id.btnTrapKit).performClick();
        assertTrue(ad.shown);
        // While the ad is up, no kit has been started.
        assertNull(shadowOf(menu).getNextStartedActivity());
        // Dismissing the ad is what starts the kit that was tapped, here trap.
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(trap.class.getName(), nextKit(menu));

        // The shown ad is spent: the next tap, before a new ad loads, opens the kit at once.
        ad.shown = false;
        menu.findViewById(R.id.btnBassKit).performClick();
        assertFalse(ad.shown);
        assertEquals(bass.class.getName(), nextKit(menu));

        // A second ad, whose showing fails, is put in the same field.
        Helpers.LoadedAd failing = new Helpers.LoadedAd();
        loaded.set(menu, failing);
        menu.findViewById(R.id.btnProgressiveKit).performClick();
        // A failure to show leads on to the tapped kit, as a dismissal does.
        failing.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertEquals(prog.class.getName(), nextKit(menu));
    }

    @Test
    public void aTappedPadPlaysItsSample() throws Exception {
        bass kit = Robolectric.buildActivity(bass.class).setup().get();
        // sp is the kit's SoundPool, read by reflection to check what it played.
        Field pool = bass.class.getDeclaredField("sp");
        pool.setAccessible(true);
        SoundPool sp = (SoundPool) pool.get(kit);
        // The first child of the content view is the pad layout; child 2 of it is a group whose
        // first child is the pad tapped below.
        ViewGroup pads = (ViewGroup) ((ViewGroup) kit.findViewById(android.R.id.content)).getChildAt(0);

        ((ViewGroup) pads.getChildAt(2)).getChildAt(0).performClick();
        // Only the tapped pad's sample, ohat2, was played, not kick4.
        assertTrue(shadowOf(sp).wasResourcePlayed(R.raw.ohat2));
        assertFalse(shadowOf(sp).wasResourcePlayed(R.raw.kick4));
    }
}
