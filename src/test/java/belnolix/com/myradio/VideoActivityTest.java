/*
 * Starts VideoActivity with the three extras a feed passes, then checks that the labels show the
 * name and description and that the video view got the URL and was started.
 */
package belnolix.com.myradio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void showsTheVideosNameAndDescriptionAndPlaysItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("URL", "http://localhost:8000/video3.mp4")
                .putExtra("Name", "Bajo los laureles")
                .putExtra("Desc", "Escucha esta hermosa composición");
        // setup takes the activity through create, start and resume, so onCreate has read the
        // extras.
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();

        assertEquals("Bajo los laureles", ((TextView) screen.findViewById(R.id.textName)).getText().toString());
        assertEquals("Escucha esta hermosa composición",
                ((TextView) screen.findViewById(R.id.textDesc)).getText().toString());
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.videoView));
        assertEquals("http://localhost:8000/video3.mp4", video.getVideoURIString());
        // START is the state Robolectric's video view records once start has been called.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
