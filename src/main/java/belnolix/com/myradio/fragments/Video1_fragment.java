/*
 * Downloads a video list as XML from a fixed feed address, turns each station element into a
 * VideoModel and shows the entries in a vertical RecyclerView. init binds the views and starts
 * GetXMLFromServer. That task fetches the text off the main thread and hands it to ParseXML, which
 * fills videoList and rebuilds the list through setAdapter. onResume loads an interstitial ad into
 * mInterstitialAd. A tap on a row shows that ad if one is ready, then opens VideoActivity for the
 * row.
 */
package belnolix.com.myradio.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import belnolix.com.myradio.R;
import belnolix.com.myradio.VideoActivity;
import belnolix.com.myradio.adapters.Videoadapter;
import belnolix.com.myradio.constant.Constant;
import belnolix.com.myradio.constant.HttpHandler;
import belnolix.com.myradio.model_class.VideoModel;

public class Video1_fragment extends Fragment {
    /**
     * Backing list for the adapter. ParseXML clears it first, so a new download replaces the
     * entries instead of appending to them.
     */
    List<VideoModel> videoList = new ArrayList<>();
    TextView no_list;
    RecyclerView recycler_main;
    /**
     * Null until a load succeeds, and null again once an ad has been dismissed or has failed to
     * show, so each loaded ad is shown at most once.
     */
    InterstitialAd mInterstitialAd;
    int clickAds = 0;

    public Video1_fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video1, container, false);
        init(view);
        return view;
    }

    /**
     * Only the link, name and description reach VideoActivity, under the keys URL, Name and Desc;
     * the image is not passed.
     */
    public void passIntent(VideoModel model) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        intent.putExtra("URL", model.link);
        intent.putExtra("Name", model.name);
        intent.putExtra("Desc", model.desc);
        startActivity(intent);
    }

    /**
     * Loading is asynchronous: the callback sets the field later, and a failed load clears it, so
     * a tap before an ad arrives opens the video at once.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_ad_unit), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from VideoActivity, so a fresh ad is
        // requested after the previous one was used.
        requestNewInterstitial();
    }

    /**
     * The views are bound before the download starts because setAdapter touches them when the
     * result arrives.
     */
    private void init(View view) {
        no_list = view.findViewById(R.id.no_list);
        recycler_main = view.findViewById(R.id.recycler_main);
        new GetXMLFromServer().execute();
    }

    /**
     * Produces either the feed text or the marker string NotConnected, which onPostExecute checks
     * before parsing.
     */
    private class GetXMLFromServer extends AsyncTask<String, Void, String> {
        HttpHandler nh;

        @Override
        protected String doInBackground(String... params) {
            String result;
            nh = new HttpHandler();
            InputStream is = nh.CallServer(Constant.video_1_url);

            if (is != null) {
                result = nh.StreamToString(is);
            } else {
                result = "NotConnected";
            }

            return result;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The user may have left the screen while the feed downloaded.
            if (!isAdded()) return;
            if (result.equals("NotConnected")) {
                Toast.makeText(requireActivity(), "Not Connect To Server", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("result----", "----" + result);
                ParseXML(result);
            }
        }

    }

    /**
     * For each start tag, reads the name, image, link and desc attributes, which are null when
     * absent, and keeps only tags named station in any letter case. For example, <station name="A"
     * image="i" link="l" desc="d"/> yields VideoModel("A", "l", "d", "i") in constructor order. A
     * parse error is logged and ends the walk, and the entries added before it stay.
     */
    public void ParseXML(String xmlString) {
        videoList.clear();
        String videotitle = "", Img = "", desc = "", link = "";
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput(new StringReader(xmlString));
            int eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tagName = xpp.getName();
                    videotitle = xpp.getAttributeValue(null, "name");
                    Img = xpp.getAttributeValue(null, "image");
                    link = xpp.getAttributeValue(null, "link");
                    desc = xpp.getAttributeValue(null, "desc");
                    Log.e("stationname==", videotitle + "----" + Img + "====" + link + "----" + desc);
                    if (tagName.equalsIgnoreCase("station")) {
                        videoList.add(new VideoModel(videotitle, link, desc, Img));
                        // Called once per station, so three stations build three adapters in turn,
                        // the last holding the full list. A feed with no stations never gets here,
                        // and the views keep their layout visibility.
                        setAdapter();
                    }
                }
                eventType = xpp.next();
            }
        } catch (Exception e) {
            Log.d("parsexml", "Error in ParseXML()", e);
        }
    }

    /**
     * Picks the list or the empty message by the list size, then attaches a new layout manager and
     * a new adapter over the same list object.
     */
    void setAdapter() {
        if (videoList.size() > 0) {

            no_list.setVisibility(View.GONE);
            recycler_main.setVisibility(View.VISIBLE);
        } else {
            no_list.setVisibility(View.VISIBLE);
            recycler_main.setVisibility(View.GONE);
        }
        recycler_main.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        Videoadapter radioAdapter = new Videoadapter(getActivity(), videoList);
        recycler_main.setAdapter(radioAdapter);

        radioAdapter.setListener(model -> {
            // With an ad ready, the video opens once the ad is dismissed or fails to show, and the
            // spent ad is dropped.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(requireActivity());
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                        passIntent(model);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // A failed show takes the dismissal path, so the video still opens and the
                        // ad is dropped.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                passIntent(model);
            }
        });
    }

}
