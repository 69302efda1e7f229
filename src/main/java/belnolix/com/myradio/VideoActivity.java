/*
 * Shows one video from the extras of the intent that started it: "Name" and "Desc" go into two
 * labels and the "URL" string is parsed into the video view's source.
 */
package belnolix.com.myradio;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video at the "URL" extra and shows its "Name" and "Desc".
 */
public class VideoActivity extends AppCompatActivity {
    TextView textName, textDesc;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        textName = findViewById(R.id.textName);
        textDesc = findViewById(R.id.textDesc);
        videoView = findViewById(R.id.videoView);

        textName.setText(getIntent().getStringExtra("Name"));
        textDesc.setText(getIntent().getStringExtra("Desc"));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("URL")));
        // Playback is requested at once in onCreate; the feed screens fill these three extras when
        // a row is tapped.
        videoView.start();
    }
}
